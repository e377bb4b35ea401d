/*
 * Shows a chart example as a fullscreen dimmed popup card with a title row and either a live chart
 * or a fallback CDN image. Cached chart data is looked up by element id from ChartExampleLocal.
 * When it exists, the indicator layers and the user drawings are built once per input through
 * remember and handed to ComposeChartSurface, and the snapshot supplies the period, the initial
 * visible window and the price bounds. Stored drawings carry timestamps as x, so they are remapped
 * to bar indices before they are drawn. Taps on the scrim, the card, the chart or the image call
 * onClick, while the edit icon instead passes the snapshot to onEditClick.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.compose.ComposeChartStyle
import com.callevik.chart.compose.ComposeChartSurface
import com.callevik.chart.compose.createAtrBand
import com.callevik.chart.compose.createGlobalExtremumSegments
import com.callevik.chart.compose.createLevelLines
import com.callevik.chart.compose.createPinBarPoints
import com.callevik.chart.compose.createQubePoints
import com.callevik.chart.compose.createVolumePanels
import com.callevik.chart.compose.getPairDigits
import com.callevik.chart.compose.interpolateIndex
import com.callevik.chart.core.mappers.getSessionEndHour
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.drawing.serialization.DrawingSerializer
import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_arrow_right_top
import com.callevik.course.impl.generated.resources.ic_edit_pencil
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImage
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChartExampleLocal
import com.callevik.course.impl.presentation.screens.guidebook.chapter.calculatePriceRange
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.unboundedFontFamily
import com.callevik.design.theme.fragmentMonoFontFamily
import com.callevik.design.uikit.drawShadow
import kotlin.math.abs
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.painterResource

/**
 * The edit icon appears only when editable is true and cached data has a snapshot. The scope and
 * animatedVisibilityScope parameters drive the shared-bounds transition of the card.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalTime::class)
@Composable
fun ChartExamplePopup(
    example: CardElement.ChartExample,
    languageCode: String,
    editable: Boolean = false,
    onClick: () -> Unit,
    onEditClick: ((ChartSnapshot) -> Unit)? = null,
    scope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    val chartFont = fragmentMonoFontFamily()
    val textColor = UniqUnitsTheme.currentColors.textPrimary.toArgb()
    val density = LocalDensity.current.density
    // The style is rebuilt only when the theme text colour or the chart font changes. Its
    // transparent backgrounds let the card's white fill show behind the chart.
    val style = remember(textColor, chartFont) {
        ComposeChartStyle(
            chartBackground = Color.Transparent,
            pageBackground = Color.Transparent,
            axisTextColor = textColor,
            axisFontFamily = chartFont,
        )
    }

    // Prefer cached chart data, otherwise fall back to the image url
    val cachedData = ChartExampleLocal.current
    // builtIn is null when the element has no id or when the cache holds no entry under that id.
    val builtIn = example.id?.let { cachedData[it] }

    // The image is used only when there is no cached entry at all, so a cached entry with an empty
    // bar list shows neither chart nor image.
    val hasUrlImage = builtIn == null && !example.url.isNullOrBlank()

    Logger.withTag("ChartExamplePopup").d {
        "element.id=${example.id}, url=${example.url}, cachedDataKeys=${cachedData.keys}, " +
            "hasCachedData=${builtIn != null}, bars=${builtIn?.priceBars?.size}, " +
            "chartState=${builtIn?.chartState != null}, snapshot=${builtIn?.snapshot?.id}, " +
            "hasUrlImage=$hasUrlImage"
    }
    val priceBars = builtIn?.priceBars ?: emptyList()

    val chartState = builtIn?.chartState
    val snapshot = builtIn?.snapshot
    // Every layer below needs both a chart state and at least one bar. The repeated chartState
    // null check inside each block gives the smart cast to non-null.
    val hasChartData = chartState != null && priceBars.isNotEmpty()
    // The keys are hasChartData and chartState but not priceBars, so a new bar list keeps the old
    // layers unless chartState or the emptiness of the list also changes.
    val volumePanels = remember(hasChartData, chartState) {
        if (chartState != null && hasChartData) createVolumePanels(priceBars, chartState) else emptyList()
    }
    // Density is a key here because level lines take it as input, so they are rebuilt when the
    // screen density changes.
    val levelLines = remember(hasChartData, chartState, density) {
        if (chartState != null && hasChartData) createLevelLines(priceBars, chartState, density) else emptyList()
    }
    val atrBand = remember(hasChartData, chartState) {
        if (chartState != null && hasChartData) createAtrBand(priceBars, chartState) else null
    }
    val pinBarPoints = remember(hasChartData, chartState) {
        if (chartState != null && hasChartData) createPinBarPoints(priceBars, chartState) else emptyList()
    }
    val qubePoints = remember(hasChartData, chartState) {
        if (chartState != null && hasChartData) createQubePoints(priceBars, chartState) else emptyList()
    }

    // Top and bottom extremum segments come from the same builder and differ only in the hour list
    // read from chartState.
    val topExtSegments = remember(hasChartData, chartState) {
        if (chartState != null && hasChartData) createGlobalExtremumSegments(priceBars, chartState.topGlobalExtremumHours, chartState) else emptyList()
    }
    val bottomExtSegments = remember(hasChartData, chartState) {
        if (chartState != null && hasChartData) createGlobalExtremumSegments(priceBars, chartState.bottomGlobalExtremumHours, chartState) else emptyList()
    }
    // One render manager lives for the whole time this popup stays in composition; the drawing
    // callback below feeds it fresh state each time it runs.
    val drawingManager = remember { DrawingRenderManager() }
    // Drawings are parsed again only when the JSON string changes. A null or blank string yields
    // an empty list without calling the serializer.
    val drawings = remember(snapshot?.instrumentsJson) {
        val json = snapshot?.instrumentsJson
        if (!json.isNullOrBlank()) DrawingSerializer.fromJson(json) else emptyList()
    }

    // Calculate period duration in timestamp units for index interpolation
    val periodMs = remember(snapshot) {
        // The period is found by matching the snapshot's numeric period against the
        // ETrendBarPeriod values. With no snapshot or no match it becomes 0L, and that value is
        // used both for index interpolation and as the chart's intervalMillis.
        snapshot?.let { s ->
            ETrendBarPeriod.entries.find { e -> e.value == s.period }
        }?.let { p -> ChartPeriodHelper.periodToMillis(p) } ?: 0L
    }

    // The resulting pair is read below as first = initial visible start and second = initial
    // visible count. It stays null without bars or a snapshot, so both initial values reach the
    // chart as null.
    val priceRange = remember(priceBars, snapshot) {
        if (priceBars.isNotEmpty() && snapshot != null) {
            calculatePriceRange(snapshot, priceBars)
        } else null
    }

    // The reference instant is the snapshot's toTs, otherwise the last bar's time. With neither,
    // the label is null and is not drawn.
    val utcLabel = remember(snapshot, priceBars) {
        val tsMs = snapshot?.toTs
            ?: priceBars.lastOrNull()?.date?.time
            ?: return@remember null
        val tz = TimeZone.currentSystemDefault()
        val localDt = Instant.fromEpochMilliseconds(tsMs).toLocalDateTime(tz)
        // Reading the local wall-clock time back as if it were UTC shifts it by the zone offset at
        // that instant. For example, at 12:00 UTC in a +05:30 zone the local time is 17:30, so the
        // difference is 19,800,000 ms.
        val localAsUtcMs = localDt.toInstant(TimeZone.UTC).toEpochMilliseconds()
        // Continuing the example, 19,800,000 ms gives offsetSec 19800, then h 5 and m 30, which
        // yields "UTC+5:30". An offset of −10800 s gives sign "-", h 3 and m 0, which yields
        // "UTC-3".
        val offsetSec = ((localAsUtcMs - tsMs) / 1000).toInt()
        val sign = if (offsetSec >= 0) "+" else "-"
        val absSec = abs(offsetSec)
        val h = absSec / 3600
        val m = (absSec % 3600) / 60
        if (m == 0) "UTC$sign$h" else "UTC$sign$h:${m.toString().padStart(2, '0')}"
    }

    // Pre-compute bar timestamps for index interpolation
    val sortedBarTimestamps = remember(priceBars) {
        // Holds one timestamp per bar in list order and is rebuilt only when the bar list changes.
        LongArray(priceBars.size) { priceBars[it].date.time }
    }

    // Only the x of each point changes: it is converted to Long and mapped through
    // interpolateIndex against the bar timestamps and periodMs. Data-class copy leaves the parsed
    // drawings untouched. Without drawings or bars the result is empty, and the chart then gets no
    // drawing callback.
    val mappedDrawings = remember(drawings, sortedBarTimestamps, periodMs) {
        if (drawings.isNotEmpty() && sortedBarTimestamps.isNotEmpty()) {
            drawings.map { drawing ->
                drawing.copy(
                    points = drawing.points.map { p ->
                        p.copy(
                            x = interpolateIndex(p.x.toLong(), sortedBarTimestamps, periodMs),
                        )
                    }
                )
            }
        } else emptyList()
    }

    // Fullscreen overlay
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x66000000))
            .systemBarsPadding()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The shared-bounds key uses the id, or the url when there is no id. The other side of the
        // transition must use the same key for the card to animate between them.
        Column(
            modifier = with(scope) {
                // Modifier order matters here: the 8 dp inset comes before the shadow, fill and
                // border, and the clip comes before clickable. The card's own clickable consumes
                // taps inside it, so those taps still close the popup through onClick.
                Modifier.sharedBounds(
                    rememberSharedContentState(key = "chart_example_bounds_${example.id ?: example.url}"),
                    animatedVisibilityScope = animatedVisibilityScope,
                )
            }
                .padding(8.dp)
                .fillMaxSize()
                .drawShadow(
                    color = Color(0x2B848484),
                    blurRadius = 18f,
                    offsetX = 3f,
                    offsetY = 5f,
                )
                .background(Color(0xFFFEFEFE), RoundedCornerShape(18.dp))
                .border(0.9.dp, Color(0xFFDEDEDE), RoundedCornerShape(18.dp))
                .clip(RoundedCornerShape(18.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            verticalArrangement = Arrangement.Top,

            ) {

            // Header block holding the title row and the optional subtitle, padded apart from the
            // chart area below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp, bottom = 4.dp, start = 16.dp, end = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight makes the title take all the width the icons leave, which keeps
                    // the icons at the right edge.
                    Box(modifier = Modifier.weight(1f)) {
                        example.title?.let { title ->
                            Text(
                                text = title.getLocaleString(languageCode),
                                color = Color(0xFF333333),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                style = TextStyle(
                                    fontFamily = unboundedFontFamily(),
                                ),
                            )
                        }
                    }
                    // A null onEditClick makes the tap a no-op through the safe call. The icon's
                    // own clickable takes the tap, so onClick is not called from here.
                    if (editable && snapshot != null) {
                        val bgRes =
                            Res.drawable.ic_edit_pencil
                        Icon(
                            painter = painterResource(bgRes),
                            contentDescription = "Edit",
                            modifier = Modifier
                                .size(28.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onEditClick?.invoke(snapshot) },
                            tint = Color(0xFF525252),
                        )
                    }

                    // Arrow
                    val arrowRes =
                        Res.drawable.ic_arrow_right_top
                    // The top-right arrow is turned 180 degrees to point bottom-left. It has no
                    // click handler, so a tap on it reaches the card's clickable and closes the
                    // popup.
                    Icon(
                        painter = painterResource(arrowRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(26.dp)
                            .rotate(180f),
                        tint = Color(0xFF525252),
                    )
                }

                // The subtitle is shown only when present and uses the same language code as the
                // title.
                example.subtitle?.let { subtitle ->
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = subtitle.getLocaleString(languageCode),
                        color = Color(0xFF525252),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(
                            fontFamily = unboundedFontFamily(),
                        ),
                    )
                }
            }

            // ── Chart or image ──
            if (priceBars.isNotEmpty()) {
                // The chart branch depends only on non-empty bars. Without chartState it still
                // draws candles, just with empty or null layers.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                ) {
                    // The session end hour comes from the last bar and is passed as
                    // timeZoneOffset. It falls back to 0 when there are no bars or the timestamp
                    // is not positive.
                    val endHour = remember(priceBars) {
                        priceBars.lastOrNull()?.let { bar ->
                            val ts = bar.date.time
                            if (ts > 0) getSessionEndHour(ts) else 0
                        } ?: 0
                    }
                    // Decimal precision is looked up from the snapshot's symbol name, which is
                    // null when there is no snapshot.
                    val pairDigits = getPairDigits(snapshot?.symbolName)
                    // scrollToEnd is false, and the starting window comes from priceRange and the
                    // snapshot's priceFrom and priceTo.
                    ComposeChartSurface(
                        candles = priceBars,
                        modifier = Modifier.fillMaxSize(),
                        style = style,
                        paneBars = volumePanels,
                        showPane = volumePanels.isNotEmpty(),
                        levels = levelLines,
                        atrBand = atrBand,
                        pinBars = pinBarPoints,
                        qubes = qubePoints,
                        globalHighs = topExtSegments,
                        globalLows = bottomExtSegments,
                        decimals = pairDigits,
                        intervalMillis = periodMs,
                        timeZoneOffset = endHour,
                        initialVisibleStart = priceRange?.first,
                        initialVisibleCount = priceRange?.second,
                        initialMinPrice = snapshot?.priceFrom,
                        initialMaxPrice = snapshot?.priceTo,
                        scrollToEnd = false,
                        onCrosshairChanged = if (mappedDrawings.isNotEmpty()) { canvas, xCalc, yCalc, width, height ->
                            drawingManager.pendingDrawings = mappedDrawings
                            // Drawings are painted through the crosshair callback. Each call
                            // reassigns and reapplies the mapped list before rendering with the
                            // surface's coordinate calculators and size.
                            drawingManager.applyPendingState()
                            drawingManager.renderDrawings(canvas, xCalc, yCalc, width, height)
                        } else null,
                    )
                    // The offset label sits in the chart's bottom-right corner and uses the axis
                    // font.
                    if (utcLabel != null) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 6.dp, bottom = 4.dp),
                            text = utcLabel,
                            color = Color(0xFF9A9A9A),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Medium,
                            style = TextStyle(fontFamily = chartFont),
                        )
                    }
                    // Transparent layer above the chart that closes the popup on tap
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onClick,
                            ),
                    )
                }
            } else if (hasUrlImage) {
                // Image fallback branch; it is reached only when hasUrlImage is true, so the url
                // is non-blank here.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(4.dp),
                ) {
                    // The empty-string default only satisfies the non-null type. Crop fills the
                    // whole box and may cut off the image's edges.
                    CdnImage(
                        url = example.url ?: "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // Transparent layer above the image that closes the popup on tap
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onClick,
                            ),
                    )
                }
            }
        }
    }
}
