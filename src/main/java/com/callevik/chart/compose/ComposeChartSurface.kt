package com.callevik.chart.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.axes.XAxisRenderer
import com.callevik.chart.compose.axes.YAxisRenderer
import com.callevik.chart.compose.layers.AtrBandData
import com.callevik.chart.compose.layers.AtrBandLayer
import com.callevik.chart.compose.layers.CandlestickLayer
import com.callevik.chart.compose.layers.ColumnChartLayer
import com.callevik.chart.compose.layers.GlobalExtremumLayer
import com.callevik.chart.compose.layers.LevelsLayer
import com.callevik.chart.compose.layers.PinBarLayer
import com.callevik.chart.compose.layers.QubeLayer
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/** Pure-Compose chart surface icin hatasiz default degerlere sahip bridge composable'i. */
@Composable
internal fun ComposeChartSurface(
    candles: List<PriceBar>,
    modifier: Modifier,
    style: ComposeChartStyle,
    paneBars: List<Any> = emptyList(),
    levels: List<Any>,
    onLevelDrag: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
    onLevelDragEnd: (() -> Unit)? = null,
    scrollToEnd: Boolean = false,
    keepViewport: Boolean = false,
    onCandleCountChanged: ((Int) -> Unit)? = null,
    intervalMillis: Long,
    atrBand: AtrBandData?,
    pinBars: List<Any>,
    qubes: List<Any>,
    currentPrice: Double? = null,
    comparePrice: Double? = null,
    showPane: Boolean = false,
    paneMode: Int = 0,
    columnSeries: List<Any> = emptyList(),
    onLevelTap: ((Any?, Any?) -> Unit)? = null,
    onLongPressEnd: (() -> Unit)? = null,
    onDrawingChanged: ((Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)? = null,
    globalHighs: List<Any>,
    globalLows: List<Any>,
    decimals: Int,
    onYAxisWidthChanged: ((Float) -> Unit)? = null,
    onXAxisHeightChanged: ((Float) -> Unit)? = null,
    onReachStart: ((Boolean) -> Unit)? = null,
    scrollToTime: Long = 0L,
    onViewportChanged: ((Double, Double) -> Unit)? = null,
    highlightIndex: Int? = null,
    rangeStart: Double = -1.0,
    rangeEnd: Double = -1.0,
    onCrosshairChanged: ((Any?, Any?, Any?, Any?, Any?) -> Unit)? = null,
    onCrosshairMoved: ((Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)? = null,
    onCandleTap: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
    onCandleLongPress: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
    selectedTool: String? = null,
    onToolEvent: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
    onToolEventEnd: ((Any?, Any?, Any?, Any?) -> Unit)? = null,
    onToolCancel: (() -> Unit)? = null,
    markers: List<Any> = emptyList(),
    timeZoneOffset: Int,
    showSessions: Boolean = false,
    onStateReady: ((ChartState) -> Unit)? = null,
    crosshairEnabled: Boolean = true,
    showAxes: Boolean = true,
    initialVisibleStart: Double? = null,
    initialVisibleCount: Double? = null,
    visibleStartOverride: Double? = null,
    visibleCountOverride: Double? = null,
    contentAlpha: Float = 1f,
    onLoadMore: ((Int) -> Unit)? = null,
    onDrawn: (() -> Unit)? = null,
    entryPrice: Double? = null,
    exitPrice: Double? = null,
    initialMinPrice: Double? = null,
    initialMaxPrice: Double? = null,
    onDoubleTap: (() -> Unit)? = null,
    focusTime: Long = 0L,
    focusOffset: Double = 0.0,
    selectedIndex: Int = -1,
    watermark: String = "",
    onResetZoom: (() -> Unit)? = null,
    zoomEnabled: Boolean = true,
    largeAxisLabels: Boolean = true,
    labelMode: Int = 0,
    tickSize: Double? = null,
) {
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    val axisFontPx = with(density) { style.axisFontSize.sp.toPx() }
    val strokePx = with(density) { style.getStrokeWidth().toPx() }.toInt()
    // The stroke is truncated to whole pixels and kept at least 1 px. For example, 0.8 px becomes
    // 0 after toInt and is raised to 1, so lines never vanish.
    val strokeWidth = (if (strokePx < 1) 1 else strokePx).toFloat()
    val bottomAxisHeight = with(density) { (if (largeAxisLabels) 32f else 22f).dp.toPx() }
    val chartState = remember { ChartState() }
    val textMeasurer = rememberTextMeasurer()
    val coroutineScope = rememberCoroutineScope()

    // ── Latest parameter values read by effects, gestures and drawing ──
    val latestOnReachStart = rememberUpdatedState(onReachStart)
    val latestOnCrosshairChanged = rememberUpdatedState(onCrosshairChanged)
    val latestOnCrosshairMoved = rememberUpdatedState(onCrosshairMoved)
    val latestOnDrawingChanged = rememberUpdatedState(onDrawingChanged)
    val showPaneState = rememberUpdatedState(showPane)
    val selectedToolState = rememberUpdatedState(selectedTool)
    val candleCountState = rememberUpdatedState(candles.size)
    val paneBarCountState = rememberUpdatedState(paneBars.size)
    val scrollToEndState = rememberUpdatedState(scrollToEnd)
    val keepViewportState = rememberUpdatedState(keepViewport)
    val levelsState = rememberUpdatedState(levels)
    val zoomEnabledState = rememberUpdatedState(zoomEnabled)
    val onCandleCountChangedState = rememberUpdatedState(onCandleCountChanged)
    val absentHandlerState = rememberUpdatedState(null)
    val onLevelDragState = rememberUpdatedState(onLevelDrag)
    val onLevelDragEndState = rememberUpdatedState(onLevelDragEnd)
    val onLevelTapState = rememberUpdatedState(onLevelTap)
    val onLongPressEndState = rememberUpdatedState(onLongPressEnd)
    val onCandleTapState = rememberUpdatedState(onCandleTap)
    val onCandleLongPressState = rememberUpdatedState(onCandleLongPress)
    val onToolEventState = rememberUpdatedState(onToolEvent)
    val onToolEventEndState = rememberUpdatedState(onToolEventEnd)
    val onToolCancelState = rememberUpdatedState(onToolCancel)
    val onDoubleTapState = rememberUpdatedState(onDoubleTap)
    val onResetZoomState = rememberUpdatedState(onResetZoom)
    val tickSizeState = rememberUpdatedState(tickSize)

    // ── Shared inputs for the gesture handlers ──
    val gestureInputs = remember {
        ChartGestureInputs(
            showPaneState,
            selectedToolState,
            candleCountState,
            paneBarCountState,
            scrollToEndState,
            keepViewportState,
            levelsState,
            zoomEnabledState,
            onCandleCountChangedState,
            absentHandlerState,
            onLevelDragState,
            onLevelDragEndState,
            onLevelTapState,
            onLongPressEndState,
            onCandleTapState,
            onCandleLongPressState,
            onToolEventState,
            onToolEventEndState,
            onToolCancelState,
            onDoubleTapState,
            onResetZoomState,
            tickSizeState,
        )
    }

    // Keyed on candle count only, so a new list of the same size reuses this derived state. That
    // is fine because only emptiness is read. The effect below fires only when the derived flag
    // flips, not on every scroll.
    val reachedStartState = remember(candles.size) {
        derivedStateOf { candles.isNotEmpty() && chartState.visibleStart.doubleValue <= 0.0 }
    }
    val reachedStart = reachedStartState.value
    LaunchedEffect(reachedStart) { latestOnReachStart.value?.invoke(reachedStart) }

    // Called once when this composable enters composition; a later change to the callback is not
    // invoked.
    LaunchedEffect(Unit) { onStateReady?.invoke(chartState) }

    // ── Animations ──
    val highlightAnimatable = remember { Animatable(0f) }
    // Restarts the highlight from zero each time the trigger value changes.
    LaunchedEffect(chartState.animationTrigger.value) {
        highlightAnimatable.snapTo(0f)
        highlightAnimatable.animateTo(1f)
    }

    LaunchedEffect(scrollToTime) { chartState.scrollToTime(scrollToTime, candles) }

    LaunchedEffect(focusTime) { chartState.focusOnTime(focusTime, candles, focusOffset) }

    // ── Viewport ──
    val candleCount = candles.size
    // The caller's initial viewport is applied once, and only after candles arrive. Applying it
    // with zero candles would mark the viewport as initialised with nothing to position. Without
    // initial values, the candle-change logic runs on every composition instead.
    if (initialVisibleStart != null && initialVisibleCount != null) {
        if (!chartState.viewportInitialized.value && candleCount > 0) {
            chartState.setVisibleStart(initialVisibleStart)
            chartState.visibleCount.doubleValue = initialVisibleCount
            chartState.viewportInitialized.value = true
            chartState.lastCandleCount.intValue = candleCount
        }
    } else {
        val firstTime = candles.firstOrNull()?.date?.time ?: 0L
        chartState.onCandlesChanged(candleCount, firstTime, keepViewport)
    }
    // Pads the initial price range on both sides, and only if no range is set yet. For example,
    // min 100, max 110 and padding 0.1 give a range of 10, so the chart starts at 99 to 111.
    if (initialMinPrice != null && initialMaxPrice != null && !chartState.hasPriceRange()) {
        val range = initialMaxPrice - initialMinPrice
        chartState.minPrice.doubleValue = initialMinPrice - style.priceRangePadding * range
        chartState.maxPrice.doubleValue = style.priceRangePadding * range + initialMaxPrice
        chartState.priceRangeSet.value = true
    }

    // Tracks whether no visible-start override was applied on the previous composition.
    val overrideWasNull = remember { mutableStateOf(true) }
    // Cancel any running viewport job before applying the override, so an animation in flight
    // cannot move the viewport away from it. Only the first application after a free period, or a
    // jump of more than half a candle, is logged. Repeat compositions with the same value stay
    // quiet.
    if (visibleStartOverride != null) {
        val before = chartState.visibleStart.doubleValue
        chartState.viewportJob.value?.cancel()
        chartState.viewportJob.value = null
        chartState.setVisibleStart(visibleStartOverride)
        chartState.viewportInitialized.value = true
        if (overrideWasNull.value || abs(before - visibleStartOverride) > 0.5) {
            Logger.withTag("VpSave").d {
                "VP override APPLY: before=%.4f override=%.4f delta=%.4f wasNull=%b".format(
                    before,
                    visibleStartOverride,
                    visibleStartOverride - before,
                    overrideWasNull.value,
                )
            }
        }
        overrideWasNull.value = false
    } else {
        if (!overrideWasNull.value) {
            Logger.withTag("VpSave").d {
                "VP override REMOVED: visibleStart=%.4f (chart now free)".format(chartState.visibleStart.doubleValue)
            }
        }
        overrideWasNull.value = true
    }
    if (visibleCountOverride != null) {
        // The visible count is never allowed below one candle, even if the override asks for less.
        chartState.visibleCount.doubleValue = if (visibleCountOverride < 1.0) 1.0 else visibleCountOverride
    }
    rememberUpdatedState(null)

    // The pending request is cleared right after it is forwarded, so the next composition does not
    // send the same load-more count again.
    val pendingLoadMore = chartState.loadMoreCount()
    if (pendingLoadMore > 0) {
        onLoadMore?.invoke(pendingLoadMore)
        chartState.loadMoreRequest.intValue = 0
    }

    // ── Pre-allocated Renderers ──
    // Hoisted here (outside Canvas) so they persist across frames.
    // Canvas lambda closes over these same instances on every frame.
    val yAxisRenderer = remember {
        YAxisRenderer(
            style.yAxisDigitsCount,
            axisFontPx,
            style.axisFontFamily,
            (style.getYAxisTickCountPortrait()),
            with(density) { style.getYAxisLabelPaddingLeft().toPx() },
            with(density) { style.getYAxisLabelPaddingRight().toPx() },
        )
    }
    val xAxisRenderer = remember {
        XAxisRenderer(
            style.yAxisDigitsCount,
            axisFontPx,
            style.axisFontFamily,
            with(density) { style.getXAxisLabelPaddingTop().toPx() },
        )
    }
    val candlestickLayer = remember {
        CandlestickLayer(
            style.upCandleFill,
            style.downCandleFill,
            style.getUpCandleBorder(),
            style.getDownCandleBorder(),
        )
    }
    val levelsLayer = remember { LevelsLayer() }
    val atrBandLayer = remember { AtrBandLayer() }
    val pinBarLayer = remember { PinBarLayer() }
    val qubeLayer = remember { QubeLayer() }
    val globalExtremumLayer = remember { GlobalExtremumLayer() }
    val columnLayers = remember { List(3) { ColumnChartLayer() } }

    // ── Pre-allocated shared objects ──
    val crosshairFontPx = with(density) { style.axisFontSize.sp.toPx() } / 1.7f
    val labelPadding = with(density) { 1.dp.toPx() } / 1.7f
    val paneGap = with(density) { 2.5.dp.toPx() }
    val crosshairLabelPadding = remember(density) {
        CrosshairLabelPadding(
            h = with(density) { 6.dp.toPx() },
            v = with(density) { 5.dp.toPx() },
            edgePadX = with(density) { 10.dp.toPx() },
            edgePadY = with(density) { 4.dp.toPx() },
        )
    }

    // Keyed on style only: a density change alone keeps the stroke and font sizes captured when
    // this was first built.
    val paints = remember(style) {
        ChartPaints(
            with(density) { 0.5.dp.toPx() },
            with(density) { 0.6.dp.toPx() },
            strokeWidth,
            with(density) { 10.dp.toPx() },
            with(density) { 0.6.dp.toPx() },
            crosshairFontPx,
            strokeWidth,
            style.axisFontFamily,
        )
    }

    // Height of a single-digit crosshair label including its vertical padding.
    val zeroLabelHeight = remember(crosshairFontPx, labelPadding, textMeasurer, density) {
        val labelStyle = TextStyle(fontSize = with(density) { crosshairFontPx.toSp() })
        2f * labelPadding + textMeasurer.measure(AnnotatedString("0"), labelStyle).size.height
    }

    // ── Axis sizes ──
    yAxisRenderer.setTickCount(
        if (largeAxisLabels) style.getYAxisTickCountLarge() else style.getYAxisTickCountCompact()
    )
    yAxisRenderer.setDecimals(decimals)
    // Falls back to 1.0 when there is no current price and no candles, which gives a single
    // integer digit.
    val referencePrice = currentPrice ?: candles.lastOrNull()?.close ?: 1.0
    val integerDigits = remember(referencePrice) {
        // Counts digits left of the decimal point. For example, 1234.5 gives floor(3.09) + 1 = 4.
        // Prices below 1 count as one digit for the leading zero.
        if (referencePrice >= 1.0) floor(log10(referencePrice)).toInt() + 1 else 1
    }
    val yAxisWidth = if (showAxes) {
        remember(axisFontPx, decimals, integerDigits, textMeasurer, density) {
            // Widest label: all integer digits plus all decimals filled with nines.
            yAxisRenderer.measureLabelWidth(
                textMeasurer,
                density,
                10.0.pow(integerDigits) - 10.0.pow(-decimals.toDouble()),
            )
        }
    } else {
        0f
    }
    val xAxisHeight = if (showAxes) {
        remember(axisFontPx) { xAxisRenderer.measureLabelHeight(textMeasurer, density) }
    } else {
        0f
    }

    LaunchedEffect(yAxisWidth) { onYAxisWidthChanged?.invoke(yAxisWidth) }

    LaunchedEffect(xAxisHeight) { onXAxisHeightChanged?.invoke(xAxisHeight) }

    // Reports the viewport only when the gesture state or the viewport centre changes, not on
    // every recomposition.
    LaunchedEffect(chartState.gestureActive(), chartState.viewportCenter()) {
        onViewportChanged?.invoke(chartState.visibleStart.doubleValue, chartState.visibleCount.doubleValue)
    }

    // Runs only when showPane toggles; later changes to axis sizes or pane bars do not recompute
    // the pane layout by themselves.
    LaunchedEffect(showPane) {
        chartState.updatePaneLayout(showPane, yAxisWidth, xAxisHeight, paneBars, bottomAxisHeight)
    }

    // The count change is applied to the state before the callback, so the callback sees the
    // updated viewport.
    LaunchedEffect(candleCount) {
        chartState.handleCountChange(candleCount, scrollToEnd, keepViewport)
        onCandleCountChanged?.invoke(candleCount)
    }

    // Keyed on candle count, not list identity: replacing candles with a list of the same size
    // keeps the old session breaks.
    val sessionBreaks = remember(candles.size, timeZoneOffset, intervalMillis) {
        buildSessionBreaks(timeZoneOffset, intervalMillis, candles)
    }
    val sessionProgress = remember(candles.size, intervalMillis, timeZoneOffset) {
        // -1.0 means no session progress, used when there are no candles or the interval is not
        // positive.
        if (candles.isNotEmpty() && intervalMillis > 0L) {
            currentSessionProgress(timeZoneOffset, intervalMillis, candles)
        } else {
            -1.0
        }
    }

    // ── Gesture Modifier + Canvas ──
    var chartModifier = modifier
        .fillMaxSize()
        .background(style.pageBackground)
        .onSizeChanged { chartState.updateSize(it) }
        .chartPanZoomGestures(chartState, gestureInputs, yAxisWidth, xAxisHeight, bottomAxisHeight, coroutineScope)
    // Crosshair gestures take precedence. Tap gestures are installed only when the crosshair is
    // disabled and a tool is selected.
    if (crosshairEnabled) {
        chartModifier = chartModifier.chartCrosshairGestures(
            chartState,
            gestureInputs,
            yAxisWidth,
            xAxisHeight,
            bottomAxisHeight,
            coroutineScope,
        ) { haptic.performHapticFeedback(HapticFeedbackType.LongPress) }
    } else if (selectedTool != null) {
        chartModifier = chartModifier.chartTapGestures(
            chartState,
            gestureInputs,
            yAxisWidth,
            xAxisHeight,
            bottomAxisHeight,
        )
    }

    Canvas(
        modifier = chartModifier,
    ) {
        drawChartContent(
            chartState,
            candles,
            paneBars,
            bottomAxisHeight,
            yAxisWidth,
            xAxisHeight,
            yAxisRenderer,
            labelMode,
            style,
            entryPrice,
            exitPrice,
            candlestickLayer,
            density,
            levelsLayer,
            levels,
            highlightAnimatable,
            crosshairFontPx,
            contentAlpha,
            xAxisRenderer,
            timeZoneOffset,
            textMeasurer,
            markers,
            sessionBreaks,
            intervalMillis,
            paints,
            sessionProgress,
            globalExtremumLayer,
            globalHighs,
            globalLows,
            atrBandLayer,
            atrBand,
            pinBarLayer,
            pinBars,
            qubeLayer,
            qubes,
            highlightIndex,
            rangeStart,
            rangeEnd,
            columnLayers,
            keepViewport,
            currentPrice,
            showAxes,
            zeroLabelHeight,
            crosshairLabelPadding,
            showSessions,
            strokeWidth,
            crosshairEnabled,
            selectedIndex,
            watermark,
            showPane,
            columnSeries,
            paneGap,
            onDrawn,
            latestOnCrosshairChanged,
            latestOnDrawingChanged,
            latestOnCrosshairMoved,
        )
    }
}
