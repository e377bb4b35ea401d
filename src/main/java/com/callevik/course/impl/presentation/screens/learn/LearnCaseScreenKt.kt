/*
 * Shows a learning case either as a preview that starts loading on pointer input or as a
 * horizontally scrollable chart driven by LearnViewModel's two state flows. LearnCaseScreen reads
 * the case state and, while the preview flag is set and a preview resource exists, draws the
 * preview with a progress overlay; otherwise it hands off to LearnCaseChart. LearnCaseChart
 * collects the chart state, derives the first visible bar window from the case's open and close
 * timestamps, maps the state into overlay lists, and passes everything to ComposeChartSurface.
 * drawPriceLabel draws a price as text in a padded box at that price's pixel height on a
 * ChartCanvas.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.callevik.chart.compose.ComposeChartStyle
import com.callevik.chart.compose.ComposeChartSurface
import com.callevik.chart.compose.mapAtrBand
import com.callevik.chart.compose.mapExtremums
import com.callevik.chart.compose.mapInstrumentColors
import com.callevik.chart.compose.mapLevelLines
import com.callevik.chart.compose.mapPinBars
import com.callevik.chart.compose.mapQubes
import com.callevik.chart.compose.mapVolumePanels
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.FillPaint
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint
import com.callevik.chart.core.mappers.getSessionEndHour
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.course.api.model.LearnCase
import com.callevik.design.theme.UniqUnitsTheme

import unnamed.CandleDrawLambda
import unnamed.LearnCaseChartDrawer

import org.koin.androidx.compose.koinViewModel

/**
 * Top-level value shared by every LearnCaseChart; chart and page backgrounds use the same color.
 */
val chartStyle = ComposeChartStyle(
    chartBackground = Color.d,
    pageBackground = Color.d
)

@Composable
fun LearnCaseChart(
    modifier: Modifier,
    learnCase: LearnCase,
    keepState: Boolean,
    learnViewModel: LearnViewModel,
) {
    val chartState = learnViewModel.stateFlow.collectAsState()
    val density = LocalDensity.current.density
    // Keyed on keepState, so it runs on first composition and again whenever keepState changes.
    // When keepState is false, both flows are replaced with fresh default states. Because the
    // effect runs after composition, a frame built from the previous state can appear first.
    LaunchedEffect(keepState) {
        if (!keepState) {
            learnViewModel.stateFlow.value = ChartUiState()
            learnViewModel.state.value = LearnViewModel.LearnCaseState()
        }
    }
    val colors = UniqUnitsTheme.currentColors
    val chartData = chartState.value.dataSeries
    val ohlc = chartData?.ohlc ?: emptyList()

    // Visible range: from a few bars before the entry up to a few bars after the close
    val xScrollRange = remember(ohlc, learnCase) {
        if (ohlc.isEmpty()) null
        else {
            val entryDateMillis = learnCase.openTs
            val closeDateMillis = learnCase.closeTs

            // indexOfFirst gives -1 when no bar is after openTs, so the start becomes negative and
            // is clamped to 0. For example, if the first bar after the entry is at index 40 and
            // xStartOffset is 5, the start is 35.
            val startIdx = ohlc.indexOfFirst { it.date.time > entryDateMillis } - learnCase.xStartOffset
            val adjustedStart = if (startIdx < 0) 0 else startIdx

            // This is the last index when no bar is after closeTs, and endIdx is clamped to the
            // last index. For example, first bar after close at 60 with xEndOffset 10 and 100
            // bars gives an end of 70, so the pair is (35.0, 36.0).
            val lastIdx = ohlc.indexOfFirst { it.date.time > closeDateMillis }.let { if (it < 0) ohlc.size - 1 else it }
            val endIdx = (lastIdx + learnCase.xEndOffset).let { if (it > ohlc.size - 1) ohlc.size - 1 else it }
            // Forces at least two bars into the window when the end would otherwise fall on or
            // before the start.
            val adjustedEnd = if (endIdx < adjustedStart + 1) adjustedStart + 1 else endIdx
            val visibleCount = adjustedEnd - adjustedStart + 1

            Pair(adjustedStart.toDouble(), visibleCount.toDouble())
        }
    }

    // Each overlay below is rebuilt when the bars or the whole chart state object change. With no
    // bars, list overlays are empty and the ATR band is null.
    val volumePanels = remember(ohlc, chartState.value) {
        if (ohlc.isEmpty()) emptyList() else mapVolumePanels(ohlc, chartState.value)
    }
    val levelLines = remember(ohlc, chartState.value, density) {
        if (ohlc.isEmpty()) emptyList() else mapLevelLines(
            ohlc, chartState.value, density
        )
    }
    val atrBand = remember(ohlc, chartState.value) {
        if (ohlc.isEmpty()) null else mapAtrBand(
            ohlc, chartState.value
        )
    }
    val pinBarsData = remember(ohlc, chartState.value) {
        if (ohlc.isEmpty()) emptyList() else mapPinBars(
            ohlc, chartState.value
        )
    }
    val qubeData = remember(ohlc, chartState.value) {
        if (ohlc.isEmpty()) emptyList() else mapQubes(
            ohlc, chartState.value
        )
    }
    val topExtremumData0 = remember(ohlc, chartState.value) {
        if (ohlc.isNotEmpty()) mapExtremums(
            ohlc, chartState.value.topGlobalExtremumHours, chartState.value
        ) else emptyList()
    }
    val bottomExtremumData0 = remember(ohlc, chartState.value) {
        if (ohlc.isNotEmpty()) mapExtremums(
            ohlc, chartState.value.bottomGlobalExtremumHours, chartState.value
        ) else emptyList()
    }

    val chartPeriodStr = learnCase.chartPeriod
    val symbolName = learnCase.symbolName
    val periodMs = remember(chartPeriodStr) { ChartPeriodHelper.periodToMillis(chartPeriodStr) }
    // Uses the first bar's timestamp to get the session end hour. With no bars or a non-positive
    // timestamp it falls back to 0.
    val sessionOffsetHour = remember(ohlc) {
        val firstTime = ohlc.firstOrNull()?.date?.time
        if (firstTime != null && firstTime > 0) getSessionEndHour(firstTime) else 0
    }
    // Index-aligned with ohlc, so position i holds the time of bar i.
    val timestamps = remember(ohlc) { ohlc.map { it.date.time }.toLongArray() }

    Column(
        modifier = modifier.background(
            colors.backgroundPrimary,
            RoundedCornerShape(8.0.dp)
        )
    ) {
        // xScrollRange is null exactly when ohlc is empty. Checking it here also lets its fields
        // be read below without null handling. An empty box keeps the layout size until bars
        // arrive.
        if (ohlc.isEmpty() || xScrollRange == null) {
                Box(modifier = Modifier.fillMaxSize())
        } else {
            val xScrollOffset = xScrollRange.first
            val xScrollRangeValue = xScrollRange.second
            val instrumentColors = mapInstrumentColors(symbolName)

            // Both draw objects are remembered, so they are only rebuilt when the case,
            // timestamps, period or density change.
            val candleDrawFunction1 = remember(learnCase, timestamps, periodMs, density) {
                CandleDrawLambda(learnCase, timestamps, periodMs, density)
            }
            val levelsDrawFunction = remember(learnCase, density) {
                LearnCaseChartDrawer(learnCase, density)
            }

                // Vertical scrolling is off and horizontal scrolling is on. The chart opens at the
                // start index with the computed bar count as its initial range.
                ComposeChartSurface(
                    data = ohlc,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 12.dp),
                    style = chartStyle,
                    volumePanels = volumePanels,
                    levelLines = levelLines,
                    atrBand = atrBand,
                    pinBarsData = pinBarsData,
                    qubeData = qubeData,
                    topExtremumData = topExtremumData0,
                    bottomExtremumData = bottomExtremumData0,
                    instrumentColors = instrumentColors,
                    periodMs = periodMs,
                    sessionOffsetHour = sessionOffsetHour,
                    candleDrawFunction = candleDrawFunction1,
                    levelsDrawFunction = levelsDrawFunction,
                    initialXScrollOffset = xScrollOffset,
                    initialXScrollRange = xScrollRangeValue,
                    isYScrollEnabled = false,
                    isXScrollEnabled = true,
                )
        }
    }
}

@Composable
fun LearnCaseScreen(
    modifier: Modifier = Modifier,
    learnCase: LearnCase,
    keepState: Boolean = false,
    learnViewModel: LearnViewModel = koinViewModel(key = learnCase.hashCode().toString()),
) {
    // The view model key comes from learnCase.hashCode(). Distinct cases therefore get separate
    // instances, while cases with equal hash codes share one.
    val state = learnViewModel.state.collectAsState()
    val colors = UniqUnitsTheme.currentColors
    val flashColor = remember { Animatable(Color.h) }

    // The preview branch needs both the state flag and a non-null preview resource. If either is
    // missing, the chart is shown directly.
    if (state.value.isPreviewChart && learnCase.casePreviewRes != null) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The case is loaded as soon as the preview receives pointer input
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // The key is Unit, so the block is not restarted on recomposition. It
                        // calls loadCase once and never waits for a gesture.
                        learnViewModel.loadCase(learnCase = learnCase)
                    }
            )
            // The overlay appears once loading progress is non-zero. The flash runs once per entry
            // into this branch, moving the remembered color to the target over 1000 ms. Because
            // the Animatable is remembered, the color stays at the target afterward.
            if (state.value.loadingProgress != 0f) {
                LaunchedEffect(Unit) {
                    flashColor.animateTo(
                        targetValue = Color(0x80DEDEDE),
                        animationSpec = tween(durationMillis = 1000)
                    )
                }
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(flashColor.value)
                ) {
                    // The progress lambda reads the state when the indicator draws, so it follows
                    // each progress update.
                    CircularProgressIndicator(
                        progress = { state.value.loadingProgress },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(8.0.dp)
                            .size(24.0.dp),
                        color = colors.accent
                    )
                }
            }
        }
    } else {
        LearnCaseChart(modifier, learnCase, keepState, learnViewModel)
    }
}

fun drawPriceLabel(
    drawScope: ChartCanvas,
    coordinateCalculator: ChartCoordinateCalculator,
    price: Double,
    leftX: Float,
    textPaint: TextPaint,
    bgColor: Int,
    borderColor: Int,
    density: Float
) {
    // The label is centred vertically on the price's pixel y. Its text comes from Double.toString,
    // so no rounding or fixed decimal count is applied.
    val y = coordinateCalculator.toPixel(price)
    val text = price.toString()
    val textSize = drawScope.measureText(text, textPaint)
    // The padding, radius and border width are in dp and scaled by density. The padding is applied
    // on both horizontal sides. The radius only extends the box above and below the text height.
    // For example, with density 2, text 40 wide and 20 high, and y at 100, the box runs from leftX
    // to leftX + 64 and from 84 to 116.
    val padding = 6.0f * density
    val radius = 3.0f * density
    val borderWidth = 1.0f * density
    val rectWidth = textSize.width + padding * 2f
    val p = y + (textSize.height / 2f)
    val u = y - (textSize.height / 2f)
    // A color value of 0 skips the fill here, and likewise the border below. Either can therefore
    // be drawn without the other.
    if (bgColor != 0) drawScope.fillRect(
        leftX,
        u - radius,
        leftX + rectWidth,
        p + radius,
        FillPaint(bgColor)
    )
    if (borderColor != 0) drawScope.strokeRect(
        leftX,
        u - radius,
        leftX + rectWidth,
        p + radius,
        StrokePaint(borderColor, borderWidth, true)
    )
    // The baseline is the text box's bottom edge minus the descent, so descenders stay inside the
    // box. The text starts one padding in from leftX.
    drawScope.drawText(text, leftX + padding, p - textSize.descent, textPaint)
}
