/*
 * Draws a candlestick chart on one Compose Canvas and routes touch gestures back to the caller
 * through callbacks. A single remembered ChartState holds the viewport, y range, canvas size and
 * pending requests. Each composition updates it in a fixed order: initial start and count or
 * scrollTo, then the initial price range, then the overrides, then any queued load-more request is
 * forwarded. Callbacks are wrapped in rememberUpdatedState so that gesture inputs built once still
 * reach the newest lambdas. Renderers and layers are remembered and handed with the state to
 * ComposeChartDrawer, which runs on every frame.
 */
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
import androidx.compose.ui.text.font.FontFamily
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
import com.callevik.chart.compose.layers.GlobalExtremumSegment
import com.callevik.chart.compose.layers.LevelLine
import com.callevik.chart.compose.layers.LevelsLayer
import com.callevik.chart.compose.layers.PinBarLayer
import com.callevik.chart.compose.layers.PinBarPoint
import com.callevik.chart.compose.layers.QubeLayer
import com.callevik.chart.compose.layers.QubePoint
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
    paneBars: List<BottomPanelData> = emptyList(),
    levels: List<LevelLine>,
    onLevelDrag: ((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Unit)? = null,
    onLevelDragEnd: (() -> Unit)? = null,
    scrollToEnd: Boolean = false,
    keepViewport: Boolean = false,
    onCandleCountChanged: ((Int) -> Unit)? = null,
    intervalMillis: Long,
    atrBand: AtrBandData?,
    pinBars: List<PinBarPoint>,
    qubes: List<QubePoint>,
    currentPrice: Double? = null,
    comparePrice: Double? = null,
    showPane: Boolean = false,
    paneMode: Int = 0,
    columnSeries: List<Pair<Double, Double>> = emptyList(),
    onLevelTap: ((Double, Double) -> Unit)? = null,
    onLongPressEnd: (() -> Unit)? = null,
    onDrawingChanged: ((ComposeChartCanvas, LinearCoordinateCalculator, LinearCoordinateCalculator, Float, Float, Double, Double) -> Unit)? = null,
    globalHighs: List<GlobalExtremumSegment>,
    globalLows: List<GlobalExtremumSegment>,
    decimals: Int,
    onYAxisWidthChanged: ((Float) -> Unit)? = null,
    onXAxisHeightChanged: ((Float) -> Unit)? = null,
    onScrolledToEndChanged: ((Boolean) -> Unit)? = null,
    scrollToTime: Long = 0L,
    onViewportChanged: ((Double, Double) -> Unit)? = null,
    highlightIndex: Int? = null,
    rangeStart: Double = -1.0,
    rangeEnd: Double = -1.0,
    onCrosshairChanged: ((ComposeChartCanvas, LinearCoordinateCalculator, LinearCoordinateCalculator, Float, Float) -> Unit)? = null,
    onCrosshairMoved: ((ComposeChartCanvas, LinearCoordinateCalculator, LinearCoordinateCalculator, Float, Float, Float) -> Unit)? = null,
    onCandleTap: ((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Boolean)? = null,
    onCandleLongPress: ((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Boolean)? = null,
    selectedTool: String? = null,
    onToolEvent: ((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Unit)? = null,
    onToolEventEnd: ((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Unit)? = null,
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
    onLevelLongPress: ((LevelLine, Float, Float, Int) -> Unit)? = null,
    onLevelInfo: ((LevelLine, Float, Float) -> Unit)? = null,
) {
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    val axisFontPx = with(density) { style.axisTextSizeSp.sp.toPx() }
    val strokePx = with(density) { style.borderWidth.dp.toPx() }.toInt()
    // The stroke is truncated to whole pixels and raised to at least 1, so a thin border still
    // shows on low densities. For example, 0.5 dp at density 1.5 gives 0.75 px, which truncates to
    // 0 and becomes 1f.
    val strokeWidth = (if (strokePx < 1) 1 else strokePx).toFloat()
    // Height of one bottom pane bar. Chart-height arithmetic below subtracts it once per pane bar,
    // so changing it shifts every price-to-y mapping in the main area.
    val bottomAxisHeight = with(density) { (if (largeAxisLabels) 32f else 22f).dp.toPx() }
    // Remembered with no key, so the viewport, y range and flags survive recomposition and new
    // candle lists. Only leaving the composition resets them.
    val chartState = remember { ChartState() }
    val textMeasurer = rememberTextMeasurer()
    val coroutineScope = rememberCoroutineScope()

    // ── Latest parameter values read by effects, gestures and drawing ──
    val latestOnScrolledToEndChanged = rememberUpdatedState(onScrolledToEndChanged)
    val latestOnCrosshairChanged = rememberUpdatedState(onCrosshairChanged)
    val latestOnCrosshairMoved = rememberUpdatedState(onCrosshairMoved)
    val latestOnDrawingChanged = rememberUpdatedState(onDrawingChanged)
    val showPaneState = rememberUpdatedState(showPane)
    val selectedToolState = rememberUpdatedState(selectedTool)
    // Sizes are passed as State so gesture code created once reads the current count, not the
    // count from the first composition.
    val candleCountState = rememberUpdatedState(candles.size)
    val paneBarCountState = rememberUpdatedState(paneBars.size)
    val scrollToEndState = rememberUpdatedState(scrollToEnd)
    val keepViewportState = rememberUpdatedState(keepViewport)
    val levelsState = rememberUpdatedState(levels)
    val zoomEnabledState = rememberUpdatedState(zoomEnabled)
    val onCandleCountChangedState = rememberUpdatedState(onCandleCountChanged)
    val absentHandlerState = rememberUpdatedState<Double?>(null)
    // A left-edge load-more request is kept in the state until the next composition forwards it.
    val loadMoreState = rememberUpdatedState<((Boolean) -> Unit)?> { toLeft -> if (toLeft) chartState.loadMoreRequest = 1 }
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
    val onLevelLongPressState = rememberUpdatedState(onLevelLongPress)
    val onLevelInfoState = rememberUpdatedState(onLevelInfo)

    // ── Shared inputs for the gesture handlers ──
    val gestureInputs = remember {
        // Built once with no keys. This stays correct only because every argument is a State read
        // at gesture time. The arguments are positional, so their order must match the
        // ChartGestureInputs constructor.
        ChartGestureInputs(
            showPaneState,
            selectedToolState,
            candleCountState,
            paneBarCountState,
            scrollToEndState,
            keepViewportState,
            levelsState,
            zoomEnabledState,
            loadMoreState,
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
    // is fine because only the size is read. The effect below fires only when the derived flag
    // flips, not on every scroll. True while the newest bar is in view (the caller's skip-to-end
    // button hides then).
    val scrolledToEndState = remember(candles.size) {
        // Worked example: startIndex 90.0 plus visibleCount 10.5 is 100.5, which is at least 100
        // bars, so the result is true. With startIndex 80.0 it is 90.5, so false. An empty list
        // always gives false.
        derivedStateOf { candles.isNotEmpty() && chartState.startIndex + chartState.visibleCount >= candles.size }
    }
    // Reading the value here makes this composition observe it. The effect below is keyed on the
    // Boolean, so it runs on the first composition and then only when the flag flips.
    val scrolledToEnd = scrolledToEndState.value
    LaunchedEffect(scrolledToEnd) { latestOnScrolledToEndChanged.value?.invoke(scrolledToEnd) }

    // Runs once when the composable enters composition. It uses the onStateReady passed at that
    // time, so later lambdas are not called.
    LaunchedEffect(Unit) { onStateReady?.invoke(chartState) }

    // ── Animations ──
    val highlightAnimatable = remember { Animatable(0f) }
    // Each new trigger value cancels the running animation coroutine and restarts it. The progress
    // snaps to 0 and then animates to 1, and the drawer reads this value for the highlight.
    LaunchedEffect(chartState.animationTrigger) {
        highlightAnimatable.snapTo(0f)
        highlightAnimatable.animateTo(1f)
    }

    // Keyed on the time only. The candles captured here are those of the composition where the key
    // changed, and a new list with the same time does not rerun the effect. The default 0L also
    // runs once at start.
    LaunchedEffect(scrollToTime) { composeChartSurfaceScrollEffect(scrollToTime, candles, chartState) }

    // Same keying as above: a change of focusOffset or candles alone does not restart the scroll.
    LaunchedEffect(focusTime) { ChartSurfaceScroller(focusTime, candles, chartState, focusOffset).scroll() }

    // ── Viewport ──
    val candleCount = candles.size
    // When both initial values are given, they are applied once and only after candles exist.
    // lastIndex records the bar count at that moment. Otherwise scrollTo runs on every
    // composition, and it is told to follow new bars unless keepViewport is set.
    if (initialVisibleStart != null && initialVisibleCount != null) {
        if (!chartState.initialized && candleCount > 0) {
            chartState.startIndex = initialVisibleStart
            chartState.visibleCount = initialVisibleCount
            chartState.initialized = true
            chartState.lastIndex = candleCount
        }
    } else {
        // An empty list passes 0L as the first bar time.
        val firstTime = candles.firstOrNull()?.date?.time ?: 0L
        chartState.scrollTo(candleCount, firstTime, !keepViewport)
    }
    // The initial price range is padded on both sides by yAxisGrowBy times its span, and only
    // once. For example, min 100, max 110 and grow 0.1 give a span of 10, so the range becomes 99
    // to 111.
    if (initialMinPrice != null && initialMaxPrice != null && !chartState.yRangeInitialized) {
        val range = initialMaxPrice - initialMinPrice
        chartState.minValue = initialMinPrice - style.yAxisGrowBy * range
        chartState.maxValue = style.yAxisGrowBy * range + initialMaxPrice
        chartState.yRangeInitialized = true
    }

    // Tracks whether no visible-start override was applied on the previous composition.
    val overrideWasNull = remember { mutableStateOf(true) }
    // While an override is present, it is written on every composition. Any running viewport job
    // is cancelled first, so an animation cannot move the start back afterwards. It also marks the
    // state initialized, which blocks the one-time initial values above.
    if (visibleStartOverride != null) {
        val before = chartState.startIndex
        chartState.viewportJob?.cancel()
        chartState.viewportJob = null
        chartState.startIndex = visibleStartOverride
        chartState.initialized = true
        // Logs only when the override is first applied or moves by more than half a bar. For
        // example, before 40.2 and override 40.6 give a delta of 0.4, so nothing is logged unless
        // the previous composition had no override.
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
        // Logs once when the override goes away; after that the viewport is left where the
        // override put it.
        if (!overrideWasNull.value) {
            Logger.withTag("VpSave").d {
                "VP override REMOVED: visibleStart=%.4f (chart now free)".format(chartState.startIndex)
            }
        }
        overrideWasNull.value = true
    }
    if (visibleCountOverride != null) {
        // The count is clamped to at least one bar. For example, 0.3 becomes 1.0; larger values
        // pass unchanged.
        chartState.visibleCount = if (visibleCountOverride < 1.0) 1.0 else visibleCountOverride
    }
    rememberUpdatedState(null)

    // A load-more request queued in the state, for example by loadMoreState on a left-edge scroll,
    // is forwarded here during composition. It is then reset to 0 so the next composition does not
    // send it again. The reset happens even when onLoadMore is null.
    val pendingLoadMore = chartState.loadMoreCount()
    if (pendingLoadMore > 0) {
        onLoadMore?.invoke(pendingLoadMore)
        chartState.loadMoreRequest = 0
    }

    // ── Pre-allocated Renderers ──
    // Hoisted here (outside Canvas) so they persist across frames.
    // Canvas lambda closes over these same instances on every frame.
    val yAxisRenderer = remember(style) {
        YAxisRenderer(
            style.axisTextColor,
            axisFontPx,
            style.axisFontFamily ?: FontFamily.Default,
            style.yAxisDigitsCount,
            with(density) { style.yAxisLabelPaddingLeft.dp.toPx() },
            with(density) { style.yAxisLabelPaddingRight.dp.toPx() },
        )
    }
    val xAxisRenderer = remember(style) {
        XAxisRenderer(
            style.axisTextColor,
            axisFontPx,
            style.axisFontFamily ?: FontFamily.Default,
            with(density) { style.xAxisLabelPaddingTop.dp.toPx() },
        )
    }
    val candlestickLayer = remember(style) {
        CandlestickLayer(
            style.upCandleFill,
            style.upCandleBorder,
            style.downCandleFill,
            style.downCandleBorder,
        )
    }
    // These layers take no style arguments, so they are remembered once. Three column layers are
    // kept, and the drawer receives the whole list.
    val levelsLayer = remember { LevelsLayer() }
    val atrBandLayer = remember { AtrBandLayer() }
    val pinBarLayer = remember { PinBarLayer() }
    val qubeLayer = remember { QubeLayer() }
    val globalExtremumLayer = remember { GlobalExtremumLayer() }
    val columnLayers = remember { List(3) { ColumnChartLayer() } }

    // ── Pre-allocated shared objects ──
    val crosshairFontPx = with(density) { style.axisTextSizeSp.sp.toPx() } / 1.7f
    val labelPadding = with(density) { 1.dp.toPx() } / 1.7f
    val paneGap = with(density) { 2.5.dp.toPx() }
    // Keyed on density, so these paddings are rebuilt when the screen density changes.
    val crosshairLabelPadding = remember(density) {
        CrosshairLabelPadding(
            with(density) { 6.dp.toPx() },
            with(density) { 5.dp.toPx() },
            with(density) { 10.dp.toPx() },
            with(density) { 4.dp.toPx() },
        )
    }

    // Stroke widths and fonts for the drawer's shared paints are rebuilt only when style changes.
    val paints = remember(style) {
        ChartPaints(
            with(density) { 0.5.dp.toPx() },
            with(density) { 0.6.dp.toPx() },
            strokeWidth,
            with(density) { 10.dp.toPx() },
            with(density) { 0.6.dp.toPx() },
            crosshairFontPx,
            strokeWidth,
            style.axisFontFamily ?: FontFamily.Default,
        )
    }

    // Height of a single-digit crosshair label including its vertical padding.
    val zeroLabelHeight = remember(crosshairFontPx, labelPadding, textMeasurer, density) {
        // The pixel font size is converted back to sp so the measured "0" matches the drawn
        // crosshair text. Two label paddings are added to its height.
        val labelStyle = TextStyle(fontSize = with(density) { crosshairFontPx.toSp() })
        2f * labelPadding + textMeasurer.measure(AnnotatedString("0"), labelStyle).size.height
    }

    // ── Axis sizes ──
    yAxisRenderer.setMaxLabelCount(
        if (largeAxisLabels) style.yAxisTickCountPortrait else style.yAxisTickCountLandscape
    )
    yAxisRenderer.setFractionDigits(decimals)
    // The reference price is currentPrice if given, else the last close, else 1.0 for an empty
    // list.
    val referencePrice = currentPrice ?: candles.lastOrNull()?.close ?: 1.0
    val integerDigits = remember(referencePrice) {
        // Counts the integer digits. For example, 1234.5 has log10 of about 3.09, floor 3, so 4
        // digits. Prices below 1 count as one digit.
        if (referencePrice >= 1.0) floor(log10(referencePrice)).toInt() + 1 else 1
    }
    // The widest label is measured once per key set, and hidden axes take no width. For example, 4
    // integer digits and 2 decimals give 10^4 - 10^-2 = 9999.99.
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

    // Reports the new width after composition whenever the measured value changes, so callers can
    // align their overlays.
    LaunchedEffect(yAxisWidth) { onYAxisWidthChanged?.invoke(yAxisWidth) }

    LaunchedEffect(xAxisHeight) { onXAxisHeightChanged?.invoke(xAxisHeight) }

    // Keyed on the drag flag and the viewport centre, not on start and count. For example, start
    // 100 with count 50 has centre 125. Zooming to start 110 with count 30 keeps centre 125, so no
    // callback runs until the drag flag changes.
    LaunchedEffect(chartState.isDragging, chartState.startIndex + chartState.visibleCount / 2.0) {
        onViewportChanged?.invoke(chartState.startIndex, chartState.visibleCount)
    }

    // The pane layout is recomputed only when showPane toggles. It uses the axis sizes and pane
    // bars current at that moment.
    LaunchedEffect(showPane) {
        chartState.updatePaneLayout(showPane, yAxisWidth, xAxisHeight, paneBars, bottomAxisHeight)
    }

    // Runs on every change in bar count. The count effect gets the load-more lambda so it can
    // queue a left-edge request; the new count is reported after that.
    LaunchedEffect(candleCount) {
        composeChartSurfaceCountEffect(chartState, candleCount, scrollToEnd, keepViewport, loadMoreState.value)
        onCandleCountChanged?.invoke(candleCount)
    }

    // Keyed on size, offset and interval, so replacing bars with a list of the same length reuses
    // the old session breaks.
    val sessionBreaks = remember(candles.size, timeZoneOffset, intervalMillis) {
        dayBoundaryIndices(timeZoneOffset, intervalMillis, candles)
    }
    val sessionProgress = remember(candles.size, intervalMillis, timeZoneOffset) {
        // An empty list or an interval of zero or less gives -1.0, which is passed on to the
        // drawer as is.
        if (candles.isNotEmpty() && intervalMillis > 0L) {
            fractionalBarIndexAtEnd(timeZoneOffset, intervalMillis, candles)
        } else {
            -1.0
        }
    }

    // A tapped level line is handed on with its point under the tap (px).
    gestureInputs.onTap = { line, x ->
        val ch = chartState.canvasHeight - xAxisHeight - paneBarCountState.value * bottomAxisHeight
        onLevelInfoState.value?.invoke(line, x, chartState.valueToY(line.price, ch))
    }

    // ── Gesture Modifier + Canvas ──
    var chartModifier = modifier
        .fillMaxSize()
        .background(style.pageBackground)
        .onSizeChanged { chartState.updateSize(it) }
        .chartEditingGestures(chartState, gestureInputs, yAxisWidth, xAxisHeight, bottomAxisHeight)
    // Editing gestures are always attached. The main gestures, with crosshair and long press, are
    // added when the crosshair is on. Otherwise tap gestures are added only while a drawing tool
    // is selected.
    if (crosshairEnabled) {
        chartModifier = chartModifier.chartMainGestures(
            chartState,
            gestureInputs,
            yAxisWidth,
            xAxisHeight,
            bottomAxisHeight,
            coroutineScope,
        ) {
            // The haptic pulse fires when the long press fires, before any level line is looked
            // up.
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            // The long press locked the crosshair at the finger: a level line within 22 px of it,
            // between the line's ends, is handed on with the finger's x, y and bar index.
            val cw = chartState.canvasWidth - yAxisWidth
            // The main plot height excludes the x axis and one bottom bar per pane bar. For
            // example, 800 - 30 - 2 × 64 = 642 px.
            val ch = chartState.canvasHeight - xAxisHeight - paneBarCountState.value * bottomAxisHeight
            val y = chartState.valueToY(chartState.crosshairY, ch)
            // Only lines whose index span covers the crosshair bar are considered. The nearest one
            // in pixels is picked, and the bar index passed on is the crosshair position truncated
            // toward zero.
            levelsState.value.filter { chartState.crosshairX in it.startIndex..it.endIndex }
                .minByOrNull { abs(chartState.valueToY(it.price, ch) - y) }
                ?.takeIf { abs(chartState.valueToY(it.price, ch) - y) < 22f }
                ?.let { onLevelLongPressState.value?.invoke(it, chartState.valueToX(chartState.crosshairX, cw), y, chartState.crosshairX.toInt()) }
        }
    } else if (selectedTool != null) {
        // Taps without a crosshair are routed to the selected tool; this branch is skipped when no
        // tool is selected.
        chartModifier = chartModifier.chartTapGestures(
            chartState,
            gestureInputs,
            yAxisWidth,
            xAxisHeight,
            bottomAxisHeight,
            coroutineScope,
        )
    }

    Canvas(
        modifier = chartModifier,
    ) {
        // A new drawer is built on every draw pass from this composition's values and run on the
        // DrawScope. The crosshair and drawing callbacks are passed as State so the drawer calls
        // the newest lambdas. The arguments are positional and must keep the drawer's constructor
        // order.
        ComposeChartDrawer(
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
        ).invoke(this)
    }
}
