/*
 * Renders a guidebook chart-example card: a square preview on the left and a localized title and
 * subtitle on the right, with optional shared-element transitions when both scopes are given.
 * ChartExampleItem looks up chart data by the example's id in ChartExampleLocal. With data, it
 * builds indicator layers, saved drawings and a visible window, and passes them all to
 * ComposeChartSurface. Without data, it shows a shimmer while an id is pending, or a cropped image
 * when a URL is set. calculatePriceRange turns the snapshot's from and to timestamps into the
 * start position and bar count the chart shows.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.ComposeChartStyle
import com.callevik.chart.compose.ComposeChartSurface
import com.callevik.chart.compose.layers.AtrBandData
import com.callevik.chart.compose.createAtrBand
import com.callevik.chart.compose.createGlobalExtremumSegments
import com.callevik.chart.compose.createLevelLines
import com.callevik.chart.compose.createPinBarPoints
import com.callevik.chart.compose.createQubePoints
import com.callevik.chart.compose.getPairDigits
import com.callevik.chart.compose.interpolateIndex
import com.callevik.chart.core.mappers.getSessionEndHour
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.drawing.serialization.DrawingSerializer
import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_arrow_right_top
import com.callevik.course.impl.presentation.screens.guidebook.kit.ShimmerEffect
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.drawShadow

/**
 * Both backgrounds are transparent so the card's near-white fill shows behind the candles in the
 * preview.
 */
internal val defaultChartStyle: ComposeChartStyle = ComposeChartStyle(
    chartBackground = Color.Transparent,
    pageBackground = Color.Transparent,
)

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun ChartExampleItem(
    modifier: Modifier = Modifier,
    example: CardElement.ChartExample,
    languageCode: String,
    onClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?
) {
    // The raw pixels-per-dp factor is passed to createLevelLines and is also a remember key, so
    // level lines are rebuilt when density changes.
    val density = LocalDensity.current.density

    // The lookup goes through the current ChartExampleLocal value. It is null when the example has
    // no id or the map has no entry for it.
    val chartData = example.id?.let { id ->
        ChartExampleLocal.current[id]
    }

    // Preview cases: with an id, no data and a non-blank url, the image shows. With an id, no data
    // and a blank url, isLoading shimmers. With no id, chartData is null, so a non-blank url shows
    // the image and a blank one leaves only the text column.
    val urlShown = chartData == null && !example.url.isNullOrBlank()
    val isLoading = example.id != null && chartData == null && !urlShown

    val exampleBars = chartData?.priceBars ?: emptyList()
    val exampleSnapshot = chartData?.snapshot
    val chartState = chartData?.chartState
    // Indicator layers are built only with a chart state and at least one bar. Otherwise each
    // falls back to an empty list, or to null for atrBand.
    val hasIndicators = chartState != null && exampleBars.isNotEmpty()

    // Each layer is remembered on hasIndicators and chartState, so it is recomputed only when
    // those keys change, not on every recomposition.
    val levels = remember(hasIndicators, chartState, density) {
        if (chartState == null) emptyList()
        else if (hasIndicators) createLevelLines(exampleBars, chartState, density)
        else emptyList()
    }
    val atrBand: AtrBandData? = remember(hasIndicators, chartState) {
        if (chartState == null || !hasIndicators) null
        else createAtrBand(exampleBars, chartState)
    }
    val pinBars = remember(hasIndicators, chartState) {
        if (chartState == null) emptyList()
        else if (hasIndicators) createPinBarPoints(exampleBars, chartState)
        else emptyList()
    }
    val qnxDots = remember(hasIndicators, chartState) {
        if (chartState == null) emptyList()
        else if (hasIndicators) createQubePoints(exampleBars, chartState)
        else emptyList()
    }
    // The top and bottom segments use the same builder and differ only in the hour list read from
    // chartState.
    val globalExtremumsTop = remember(hasIndicators, chartState) {
        if (chartState == null) emptyList()
        else if (hasIndicators) createGlobalExtremumSegments(exampleBars, chartState.topGlobalExtremumHours, chartState)
        else emptyList()
    }
    val globalExtremumsBottom = remember(hasIndicators, chartState) {
        if (chartState == null) emptyList()
        else if (hasIndicators) createGlobalExtremumSegments(exampleBars, chartState.bottomGlobalExtremumHours, chartState)
        else emptyList()
    }

    // One manager is kept for this item's lifetime; the crosshair callback reassigns its pending
    // drawings on each call.
    val drawingRenderManager = remember { DrawingRenderManager() }

    val indicatorsJson = exampleSnapshot?.instrumentsJson
    // Null or blank JSON gives an empty list without calling the parser, which also turns the
    // crosshair callback off.
    val instruments = remember(indicatorsJson) {
        indicatorsJson?.takeIf { it.isNotBlank() }?.let {
            DrawingSerializer.fromJson(it)
        } ?: emptyList()
    }

    // The stored period value is matched to its ETrendBarPeriod entry and converted to
    // milliseconds. An unmatched or missing period gives 0L, which is used as intervalMillis and
    // passed to interpolateIndex.
    val periodMillis = remember(exampleSnapshot) {
        exampleSnapshot?.period
            ?.let { p ->
                ETrendBarPeriod.entries.firstOrNull { it.value == p }?.let { period -> ChartPeriodHelper.periodToMillis(period) }
            } ?: 0L
    }

    // The id is preferred; the url is used only when id is null.
    val chartKey = example.id ?: example.url

    // This is the suffix of all four shared-transition keys (bounds, image, title, subtitle). The
    // other screen must build identical key strings for the elements to pair.
    val sharedKey = chartKey

    // The whole card joins the transition as shared bounds only when both scopes are non-null;
    // otherwise it renders with no transition.
    val sharedModifier = modifier
        .fillMaxWidth()
        .let { baseModifier ->
            if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                // sharedBounds and rememberSharedContentState are members of
                // SharedTransitionScope, which is why they run inside a with block.
                with(sharedTransitionScope) {
                    baseModifier.sharedBounds(
                        sharedContentState = rememberSharedContentState(key = "chart_example_bounds_$sharedKey"),
                        animatedVisibilityScope = animatedVisibilityScope
                    )
                }
            } else {
                baseModifier
            }
        }

    // Shadow, background, border and the click area all cover the card's outer edge, while the 6
    // dp padding insets only the content. Clicks are ignored while isLoading, so a card whose data
    // is still pending cannot be opened.
    Row(
        modifier = sharedModifier
            .drawShadow(Color(0x2B848484), 18f, 5f, 3f, 0f)
            .background(Color(0xFFFEFEFE), RoundedCornerShape(18.dp))
            .border(0.9.dp, Color(0xFFDEDEDE), RoundedCornerShape(18.dp))
            .let { base ->
                if (!isLoading) base.clickable(onClick = onClick)
                else base
            }
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The image-slot modifier uses sharedElement, so the shimmer, chart or image pairs with
        // the same image key on the other screen.
        val imageSharedModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null) {
            with(sharedTransitionScope) {
                Modifier.sharedElement(
                    sharedContentState = rememberSharedContentState(key = "chart_example_image_$sharedKey"),
                    animatedVisibilityScope = animatedVisibilityScope
                )
            }
        } else {
            Modifier
        }

        when {
            // This branch is checked first, so the shimmer shows while data is pending. The next
            // branch smart-casts chartData to non-null.
            isLoading -> {
                ShimmerEffect(
                    modifier = imageSharedModifier
                )
            }

            chartData != null -> {
                val snapshot = chartData.snapshot
                val priceBars = chartData.priceBars

                // Keyed on chartData, so the visible window is recalculated only when a different
                // data object arrives.
                val priceRange = remember(chartData) {
                    calculatePriceRange(snapshot, priceBars)
                }

                // The border is drawn before the clip with the same 15 dp radius, so the candles
                // are cut to the rounded outline.
                Box(
                    modifier = imageSharedModifier
                        .size(86.dp)
                        .border(0.9.dp, Color(0xFFDEDEDE), RoundedCornerShape(15.dp))
                        .clip(RoundedCornerShape(15.dp)),
                ) {
                    val style = defaultChartStyle

                    // This is the session hour of the first bar, passed as timeZoneOffset. An
                    // empty list or a non-positive timestamp gives 0 without calling
                    // getSessionEndHour.
                    val firstHour = remember(priceBars) {
                        val ts = priceBars.firstOrNull()?.date?.time ?: 0L
                        if (ts > 0) getSessionEndHour(ts) else 0
                    }

                    // Axes are hidden for the thumbnail. The horizontal window comes from
                    // calculatePriceRange, and the vertical range comes from the snapshot's
                    // priceFrom and priceTo.
                    ComposeChartSurface(
                        candles = priceBars,
                        modifier = Modifier.fillMaxSize(),
                        style = style,
                        levels = levels,
                        showAxes = false,

                        visibleStartOverride = priceRange.first,
                        visibleCountOverride = priceRange.second,
                        initialMinPrice = snapshot.priceFrom,
                        initialMaxPrice = snapshot.priceTo,

                        pinBars = pinBars,
                        qubes = qnxDots,
                        atrBand = atrBand,

                        globalHighs = globalExtremumsTop,
                        globalLows = globalExtremumsBottom,

                        decimals = getPairDigits(snapshot.symbolName),
                        intervalMillis = periodMillis,
                        // Saved drawings are rendered on top of the chart only when there are any
                        onCrosshairChanged = if (instruments.isNotEmpty()) {
                            { canvas, xCalc, yCalc, width, height ->
                                val times = LongArray(exampleBars.size) { exampleBars[it].date.time }
                                // Each drawing point's x is read as a timestamp and converted by
                                // interpolateIndex against the bar times, so drawings line up with
                                // candle positions. The times array and the copies are rebuilt on
                                // every callback.
                                drawingRenderManager.pendingDrawings = instruments.map { drawing ->
                                    drawing.copy(points = drawing.points.map { it.copy(x = interpolateIndex(it.x.toLong(), times, periodMillis)) })
                                }
                                // The assigned list goes through applyPendingState before
                                // renderDrawings draws it with the chart's canvas, coordinate
                                // calculators and size.
                                drawingRenderManager.applyPendingState()
                                drawingRenderManager.renderDrawings(canvas, xCalc, yCalc, width, height)
                            }
                        } else null,

                        timeZoneOffset = firstHour,
                    )
                }
            }

            urlShown -> {
                // urlShown already guarantees a non-blank url, so orEmpty only satisfies the
                // nullable type.
                val url = example.url.orEmpty()

                // The image is cropped into the same 86 dp rounded square as the chart; here the
                // shadow is applied after the clip.
                CdnImage(
                    url = url,
                    modifier = imageSharedModifier
                        .size(86.dp)
                        .border(0.9.dp, Color(0xFFDEDEDE), RoundedCornerShape(15.dp))
                        .clip(
                            RoundedCornerShape(15.dp)
                        )
                        .drawShadow(
                            Color(0x1C848484),
                            12f,
                            10f,
                            3f,
                            0f
                        ),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // weight(1f) gives the text column the width left after the preview and the 8 dp gap.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // A null title drops the whole row, arrow icon included; the subtitle is handled
            // separately.
            example.title?.let { title ->
                val titleSharedModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                    with(sharedTransitionScope) {
                        Modifier.sharedElement(
                            sharedContentState = rememberSharedContentState(key = "chart_example_title_$sharedKey"),
                            animatedVisibilityScope = animatedVisibilityScope
                        )
                    }
                } else {
                    Modifier
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The title is kept to one line with an ellipsis; SpaceBetween places the 26
                    // dp arrow at the far end of the row.
                    Text(
                        text = title.getLocaleString(languageCode),
                        modifier = titleSharedModifier.padding(top = 4.dp),
                        color = UniqUnitsTheme.currentColors.textPrimary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontFamily = interFontFamily()
                        ),
                    )

                    // The arrow is decorative, so it has no content description; the card's own
                    // click handler provides the action.
                    Icon(
                        painter = painterResource(Res.drawable.ic_arrow_right_top),
                        contentDescription = null,
                        modifier = Modifier.size(26.dp),
                        tint = UniqUnitsTheme.currentColors.textPrimary
                    )
                }
            }

            example.subtitle?.let { subtitle ->
                val subtitleSharedModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                    with(sharedTransitionScope) {
                        Modifier.sharedElement(
                            sharedContentState = rememberSharedContentState(key = "chart_example_subtitle_$sharedKey"),
                            animatedVisibilityScope = animatedVisibilityScope
                        )
                    }
                } else {
                    Modifier
                }

                // The subtitle is capped at four lines, ending in an ellipsis.
                Text(
                    text = subtitle.getLocaleString(languageCode),
                    modifier = subtitleSharedModifier,
                    color = UniqUnitsTheme.currentColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = TextStyle(
                        fontFamily = interFontFamily()
                    ),
                )
            }
        }
    }
}

/**
 * Returns the index of the first bar inside the snapshot's time window and the
 * number of bars it spans (at least 3). Falls back to (0, 80) without bars.
 */
internal fun calculatePriceRange(
    snapshot: ChartSnapshot,
    priceBars: List<PriceBar>
): Pair<Double, Double> {
    if (priceBars.isEmpty()) return Pair(0.0, 80.0)

    // This is the period length in milliseconds, found by matching snapshot.period against
    // ETrendBarPeriod values; an unknown period gives 0L.
    val plv = ETrendBarPeriod.entries.firstOrNull { it.value == snapshot.period }
        ?.let { period -> ChartPeriodHelper.periodToMillis(period) } ?: 0L
    // Bar times in list order, as a LongArray because interpolateIndex takes one.
    val barTsArray = LongArray(priceBars.size) { priceBars[it].date.time }

    // Both window edges go through the same conversion, so start and end are measured in the same
    // bar positions.
    val idxLo = interpolateIndex(snapshot.fromTs, barTsArray, plv)
    val idxHi = interpolateIndex(snapshot.toTs, barTsArray, plv)
    val priceRangeGoal = idxLo
    // Example: idxLo 10.0 and idxHi 11.5 give a span of 1.5, raised to 3.0, so the result is
    // (10.0, 3.0), while idxHi 50.0 gives (10.0, 40.0). The floor also applies when toTs falls
    // before fromTs and the span is negative.
    val priceRangeCurGoal = (idxHi - idxLo).coerceAtLeast(3.0)

    return Pair(priceRangeGoal, priceRangeCurGoal)
}
