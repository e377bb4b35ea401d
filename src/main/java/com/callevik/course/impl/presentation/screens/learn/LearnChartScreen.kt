/*
 * Shows a learning case on a read-only candle chart and, when a chart indicator is tapped, a
 * full-screen description of that indicator. LearnChartScreen reads bars from the model's chart
 * state and case details from its second state, then derives the visible window and every overlay
 * from those bars. ChartIndicatorOverlay reports taps as an index that is stored in
 * indicatorIndex. IndicatorDescription maps that index back to an IndicatorType and picks a text,
 * and tapping the description resets the index so the panel fades out. TapIndicatorHint stays
 * pinned to the bottom the whole time.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

import com.callevik.chart.api.model.IndicatorType
import com.callevik.chart.compose.ComposeChartStyle
import com.callevik.chart.compose.ComposeChartSurface
import com.callevik.chart.compose.createAtrBand
import com.callevik.chart.compose.createGlobalExtremumSegments
import com.callevik.chart.compose.createLevelLines
import com.callevik.chart.compose.createPinBarPoints
import com.callevik.chart.compose.createQubePoints
import com.callevik.chart.compose.createVolumePanels
import com.callevik.chart.compose.getPairDigits
import com.callevik.chart.core.mappers.getSessionEndHour
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_info
import com.callevik.design.generated.resources.course_tap_indicator
import com.callevik.design.generated.resources.indicator_1_text
import com.callevik.design.generated.resources.indicator_bottom_text
import com.callevik.design.generated.resources.indicator_other_text
import com.callevik.design.theme.LocalUniqUnitsTypography
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.generated.resources.Res as DesignRes

import kotlin.collections.emptyList

/**
 * Style shared by the chart on this screen, with white behind both the chart and the page.
 */
internal val chartStyle =
    ComposeChartStyle(
        chartBackground = Color.White,
        pageBackground = Color.White,
    )

/**
 * Bottom-aligned strip with an info icon and the tap prompt; it is a BoxScope extension so it can
 * align itself inside the screen's root Box, and its border rounds only the top corners.
 */
@Composable
internal fun BoxScope.TapIndicatorHint() {
    val colors = UniqUnitsTheme.currentColors
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(colors.backgroundSecondary)
                .border(2.dp, colors.border, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .padding(horizontal = 12.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = stringResource(DesignRes.string.course_tap_indicator),
            modifier = Modifier.padding(start = 12.dp),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            style = LocalUniqUnitsTypography.current.bodyLarge,
        )
    }
}

@Suppress("LongMethod")
@Composable
internal fun LearnChartScreen(
    onBack: () -> Unit,
    model: LearnChartViewModel = koinViewModel(),
) {
    // Two flows are collected: stateFlow carries the bars and indicator data, and state carries
    // the loaded case.
    val chartUiState by model.stateFlow.collectAsState()
    val state by model.state.collectAsState()
    val density = LocalDensity.current.density
    // -1 means no description is open; other values come from the overlay's onClick and are read
    // by IndicatorDescription as an IndicatorType ordinal plus one.
    val indicatorIndex = remember { mutableIntStateOf(-1) }
    val caseOhlc = chartUiState.dataSeries?.ohlc ?: emptyList()
    val loadedCase = state.loadedCase

    // Start index and bar count of the case on the chart, at least three bars wide
    val caseRange: Pair<Double, Double>? =
        remember(caseOhlc, loadedCase) {
            if (caseOhlc.isEmpty() || loadedCase == null) {
                return@remember null
            }

            val caseOpenTimeMs = loadedCase.openTs.toLong()
            val caseCloseTimeMs = loadedCase.closeTs.toLong()

            // Bars are matched on exact millisecond timestamps; if the open time matches no bar
            // the window starts at bar 0, and if the close time matches none it ends at the last
            // bar.
            val caseOpenIndex = caseOhlc.indexOfFirst { it.date.time == caseOpenTimeMs }.takeIf { it >= 0 } ?: 0
            val caseCloseIndex = caseOhlc.indexOfFirst { it.date.time == caseCloseTimeMs }.takeIf { it >= 0 } ?: (caseOhlc.size - 1)
            // Example: open at index 10 and close at index 11 give a size of 2, which is raised to
            // 3, so the result is (10.0, 3.0).
            val caseSize =
                (caseCloseIndex - caseOpenIndex + 1).let { size ->
                    if (size < 3) {
                        3
                    } else {
                        size
                    }
                }

            // Kept as doubles because the pair feeds both the chart's visible-window overrides and
            // the overlay's visibleRange.
            caseOpenIndex.toDouble() to caseSize.toDouble()
        }
    // Each overlay below follows the same pattern: with no bars it yields an empty list, or null
    // for the ATR band, so the create functions never run on empty data. Keying on the whole
    // chartUiState recomputes them whenever the state emits.
    val indicatorPanes =
        remember(chartUiState, caseOhlc) {
            if (caseOhlc.isEmpty()) {
                emptyList()
            } else {
                createVolumePanels(caseOhlc, chartUiState)
            }
        }

    val levelIndicators =
        remember(chartUiState, caseOhlc, density) {
            if (caseOhlc.isEmpty()) {
                emptyList()
            } else {
                createLevelLines(caseOhlc, chartUiState, density)
            }
        }
    val atrBand =
        remember(chartUiState, caseOhlc) {
            if (caseOhlc.isEmpty()) {
                null
            } else {
                createAtrBand(caseOhlc, chartUiState)
            }
        }
    val pinBarPoints =
        remember(chartUiState, caseOhlc) {
            if (caseOhlc.isEmpty()) {
                emptyList()
            } else {
                createPinBarPoints(caseOhlc, chartUiState)
            }
        }
    val qubePoints =
        remember(chartUiState, caseOhlc) {
            if (caseOhlc.isEmpty()) {
                emptyList()
            } else {
                createQubePoints(caseOhlc, chartUiState)
            }
        }

    // Built from the top extremum hours and passed to the chart as globalHighs; the next value
    // uses the bottom hours and becomes globalLows.
    val caseNaGlobalSegments =
        remember(caseOhlc, chartUiState) {
            if (caseOhlc.isEmpty()) {
                emptyList()
            } else {
                createGlobalExtremumSegments(
                    caseOhlc,
                    chartUiState.topGlobalExtremumHours,
                    chartUiState,
                )
            }
        }
    val caseDnaGlobalSegments =
        remember(caseOhlc, chartUiState) {
            if (caseOhlc.isEmpty()) {
                emptyList()
            } else {
                createGlobalExtremumSegments(
                    caseOhlc,
                    chartUiState.bottomGlobalExtremumHours,
                    chartUiState,
                )
            }
        }
    // Before a case loads, this is called with a null symbol name.
    val priceFormatDigits = getPairDigits(loadedCase?.symbolName)

    // Falls back to one hour when the case has no chart period
    val chartPeriodMs =
        remember(loadedCase) {
            loadedCase?.chartPeriod?.let { ChartPeriodHelper.periodToMillis(it) } ?: 3_600_000L
        }

    val weekend =
        remember(caseOhlc) {
            // Only the last bar's timestamp is used; with no bars, or a timestamp of zero or
            // below, the offset passed to the chart stays 0.
            val latestTepMs = caseOhlc.lastOrNull()?.date?.time ?: 0L
            if (latestTepMs > 0) getSessionEndHour(latestTepMs) else 0
        }

    Box(Modifier.fillMaxSize()) {
        // A non-null caseRange already implies bars and a loaded case; the check also lets
        // caseRange smart-cast to non-null below.
        if (caseOhlc.isNotEmpty() && caseRange != null) {
            // Remembered inside the branch, so it starts again from zero whenever the chart leaves
            // and re-enters composition; until the first layout the overlay gets a zero size.
            val parentSize = remember { mutableStateOf(IntSize.Zero) }
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            top = 0.dp,
                            start = 20.dp,
                            end = 0.dp,
                            bottom = 50.dp,
                        ).onSizeChanged {
                            // Records the padded box's size, which the overlay needs to line up
                            // its tap targets with the chart.
                            parentSize.value = it
                        },
                contentAlignment = Alignment.TopStart,
            ) {
                ComposeChartSurface(
                    candles = caseOhlc,
                    modifier = Modifier.fillMaxSize(),
                    style = chartStyle,
                    paneBars = indicatorPanes,
                    showPane = indicatorPanes.isNotEmpty(),
                    levels = levelIndicators,
                    intervalMillis = chartPeriodMs,
                    qubes = qubePoints,
                    pinBars = pinBarPoints,
                    atrBand = atrBand,
                    // The learn chart is not interactive: no zoom, no crosshair.
                    zoomEnabled = false,
                    crosshairEnabled = false,
                    visibleStartOverride = caseRange.first,
                    visibleCountOverride = caseRange.second,
                    globalHighs = caseNaGlobalSegments,
                    globalLows = caseDnaGlobalSegments,
                    decimals = priceFormatDigits,
                    timeZoneOffset = weekend,
                )

                // Drawn after the chart surface so it sits on top and receives taps; it shares the
                // chart's visible range so its targets follow the same bars.
                ChartIndicatorOverlay(
                    bars = caseOhlc,
                    visibleRange = caseRange,
                    chartSizePacked = parentSize.value.packedValue,
                    onClick = { indicatorIndex.intValue = it },
                )
            }
        }

        // Drawn after the chart so it overlaps the chart's bottom edge, which the 50 dp bottom
        // padding leaves clear; it shows even when there is no data.
        TapIndicatorHint()

        // Declared last in the root Box so the open description covers both the chart and the
        // hint; closing it sets the index back to -1, which hides it with a fade.
        AnimatedVisibility(indicatorIndex.intValue != -1, enter = fadeIn(), exit = fadeOut()) {
            IndicatorDescription(indicatorIndex.intValue) {
                indicatorIndex.intValue = -1
            }
        }
    }
}

/**
 * Draws the description for a tapped indicator index, or nothing at all for resistance levels, and
 * calls onClose when any part of the panel is tapped.
 */
@Composable
internal fun IndicatorDescription(
    indicatorIndex: Int,
    onClose: () -> Unit,
) {
    // The index is one above the IndicatorType ordinal; resistance levels show no description
    val typeOrdinal = indicatorIndex - 1
    if (typeOrdinal == IndicatorType.LEVELS_RESISTANCE.ordinal) {
        return
    }
    // Fills the screen with a white, scrollable column, and the whole column is clickable, so a
    // tap anywhere on it closes the description.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color.White)
                .clickable(onClick = onClose)
                .padding(horizontal = 12.dp, vertical = 16.dp),
    ) {
        // An index of 0 or below still draws the empty white panel, which can be tapped to close.
        if (indicatorIndex > 0) {
            val description =
                when (typeOrdinal) {
                    IndicatorType.LEVELS_RESISTANCE.ordinal ->
                        buildHtmlAnnotatedString(DesignRes.string.indicator_1_text)
                    // Both volume indicators share the text for the bottom pane, and every other
                    // type falls through to the general text.
                    IndicatorType.CHART_VOLUME.ordinal,
                    IndicatorType.CHART_VOLUME_MARKS.ordinal,
                    -> buildHtmlAnnotatedString(DesignRes.string.indicator_bottom_text)
                    else -> buildHtmlAnnotatedString(DesignRes.string.indicator_other_text)
                }
            // The description is an annotated string built from an HTML-formatted resource, shown
            // at 14 sp.
            Text(
                text = description,
                fontSize = 14.sp,
                style = LocalUniqUnitsTypography.current.bodyMedium,
            )
        }
    }
}
