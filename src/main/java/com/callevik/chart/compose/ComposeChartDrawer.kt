/*
 * Draws one complete chart frame into a Compose DrawScope: a price area with candlesticks and
 * indicator layers, column panels stacked beneath it, a right-hand price axis with level labels
 * and badges, and then crosshair, selection, indicator and overlay passes. ComposeChartDrawer is
 * handed to the Canvas as its draw lambda. Each invoke reads the scroll and zoom position from
 * ChartState, then fits or reuses a y range and writes it back into ChartState, so that state is
 * both the input and the output of a frame. Each layer object is reconfigured through its
 * properties just before its draw call, and later calls paint over earlier ones, so the order of
 * the blocks is the z-order. Positions are converted through the x and y
 * LinearCoordinateCalculator of one ChartViewport, with x in bar-index units, and drawGridLayers
 * adds the vertical grid lines behind the series.
 */
package com.callevik.chart.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density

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
import com.callevik.chart.core.ClipRect
import com.callevik.chart.core.StrokePaint
import com.callevik.chart.core.TextPaint

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Draw lambda for the chart Canvas: lays out the main chart, bottom panels,
 * axes and overlays for one frame.
 */
internal class ComposeChartDrawer(
    val chartState: ChartState,
    val bars: List<PriceBar>,
    val bottomPanels: List<BottomPanelData>,
    val panelHeight: Float,
    val rightMargin: Float,
    val bottomMargin: Float,
    val yAxisRenderer: YAxisRenderer,
    val minPanelCount: Int,
    val style: ComposeChartStyle,
    val lockedMin: Double?,
    val lockedMax: Double?,
    val candlestickLayer: CandlestickLayer,
    val density: Density,
    val levelsLayer: LevelsLayer,
    val levels: List<LevelLine>,
    val animatedValue: Animatable<Float, *>,
    val lineWidth: Float,
    val barWidth: Float,
    val xAxisRenderer: XAxisRenderer,
    val xAxisInterval: Int,
    val textMeasurer: TextMeasurer,
    val extraLayers: List<Any>,
    val annotations: List<Double>,
    val intervalMillis: Long,
    val paints: ChartPaints,
    val scaleFactor: Double,
    val globalExtremumLayer: GlobalExtremumLayer,
    val highExtremums: List<GlobalExtremumSegment>,
    val lowExtremums: List<GlobalExtremumSegment>,
    val atrBandLayer: AtrBandLayer,
    val atrBandData: AtrBandData?,
    val pinBarLayer: PinBarLayer,
    val pinBars: List<PinBarPoint>,
    val qubeLayer: QubeLayer,
    val qubes: List<QubePoint>,
    val selectedLevelId: Int?,
    val levelMinPrice: Double,
    val levelMaxPrice: Double,
    val columnLayers: List<ColumnChartLayer>,
    val showMarkerLine: Boolean,
    val markerPrice: Double?,
    val showYAxis: Boolean,
    val yAxisLabelWidth: Float,
    val labelPadding: CrosshairLabelPadding,
    val showTimeLabels: Boolean,
    val gridStrokeWidth: Float,
    val showTimeAxis: Boolean,
    val selectedIndex: Int,
    val selectedLabel: String?,
    val showIndicators: Boolean,
    val indicators: List<Pair<Double, Double>>,
    val indicatorScale: Float,
    val onDrawn: (() -> Unit)?,
    val overlayDrawer: State<((
        canvas: ComposeChartCanvas,
        xCalculator: LinearCoordinateCalculator,
        yCalculator: LinearCoordinateCalculator,
        chartWidth: Float,
        mainChartHeight: Float,
    ) -> Unit)?>,
    val indicatorRenderer: State<((ComposeChartCanvas, LinearCoordinateCalculator, LinearCoordinateCalculator, Float, Float, Double, Double) -> Unit)?>,
    val overlayRenderer: State<((
        canvas: ComposeChartCanvas,
        xCalculator: LinearCoordinateCalculator,
        yCalculator: LinearCoordinateCalculator,
        chartWidth: Float,
        mainChartHeight: Float,
        chartBottom: Float,
    ) -> Unit)?>,
) : (DrawScope) -> Unit {
    // Runs as a straight pipeline with early returns. An empty data set, an unmeasured canvas, a
    // layout with no room, an empty visible range or no usable y range each end the frame before
    // anything after that point is drawn, including the onDrawn callback.
    override fun invoke(drawScope: DrawScope) { with(drawScope) {
                    // The value read here is discarded. Only the read itself ties this draw to the
                    // trigger, so the line must stay even though it looks like dead code.
                    chartState.redrawTrigger // Subscribe to trigger redraw on scroll/zoom

                    // Start index and count are read once, and every later step uses these copies,
                    // so all layers in one frame agree on the visible window. The start index can
                    // be fractional, which is why it goes through toInt below.
                    val currentStartIdx = chartState.startIndex
                    val currentCount = chartState.visibleCount
                    // This returns before the background fills, so an empty bar list leaves the
                    // canvas completely untouched.
                    if (bars.isEmpty()) return

                    // The canvas size is zero before the first layout pass; drawing with it would
                    // produce a degenerate viewport.
                    if (chartState.canvasWidth <= 0f || chartState.canvasHeight <= 0f) return

                    // Calculate panels
                    val panelCount = bottomPanels.size
                    // Example: a canvas 800 high, a bottomMargin of 40 and 2 panels of height 100
                    // give a mainHeight of 800 - 40 - 200 = 560. The width works the same way,
                    // minus rightMargin.
                    val chartWidth = chartState.canvasWidth - rightMargin
                    val totalBottomHeight = panelCount * panelHeight
                    val mainHeight = chartState.canvasHeight - bottomMargin - totalBottomHeight

                    // When the margins and panels use up the whole canvas there is no plot area,
                    // so nothing is drawn.
                    if (chartWidth <= 0f || mainHeight <= 0f) return

                    // The label budget allows one label per 2.5 font heights. Example: 560 / (12 *
                    // 2.5) = 18.67, so 18 labels. The floor of 2 keeps maxLabelCount - 1, the
                    // divisor in the tick step below, at 1 or more.
                    yAxisRenderer.setMaxLabelCount(maxOf(2, (mainHeight / (yAxisRenderer.fontSize * 2.5f)).toInt()))

                    // Main chart height when room is kept for at least minPanelCount panels
                    val reservedBottomHeight = maxOf(panelCount, minPanelCount) * panelHeight
                    // This is always canvasHeight - bottomMargin, the bottom edge of the last
                    // panel, so the background fill covers the main chart and all panels.
                    val effectiveChartBottom = mainHeight + totalBottomHeight
                    // Reserves space for minPanelCount panels even when fewer exist. Example: 2
                    // panels, a minPanelCount of 3 and a height of 100 reserve 300, so the result
                    // is 800 - 40 - 300 = 460 instead of 560.
                    val maxMainHeight = chartState.canvasHeight - bottomMargin - reservedBottomHeight
                    // The clamped height is used only as the vertical bound for the STOP_LINE
                    // badges and the marker price tag, so those stay above the reserved panel
                    // area.
                    val clampedMainHeight = maxMainHeight.coerceAtLeast(0f)

                    val layout = ChartLayout(chartWidth, mainHeight, effectiveChartBottom, clampedMainHeight)
                    // This one color is used for the level lines and the pin-bar markers.
                    val barStyle = style.contentPrimary2
                    val yPaddingRatio = style.yAxisGrowBy

                    // ── Background fills ──
                    drawRect(color = style.chartBackground, topLeft = Offset.Zero,
                        size = Size(chartWidth, effectiveChartBottom))
                    // Right drawer background
                    drawRect(color = style.chartBackground, topLeft = Offset(chartWidth, 0f),
                        size = Size(rightMargin, chartState.canvasHeight))
                    // These are three fills: the plot and panels, the full-height right drawer,
                    // and the strip under the plot. The drawer spans the full canvas height, so it
                    // also covers the corner to the right of the bottom strip.
                    drawRect(color = style.chartBackground, topLeft = Offset(0f, effectiveChartBottom),
                        size = Size(chartWidth, bottomMargin))

                    // Get and validate visible range
                    val localStartIdx = maxOf(0, currentStartIdx.toInt())
                    // The end index is exclusive for subList; the +1 includes the partly visible
                    // bar at the right edge. Example: a start of 10.4 and a count of 50 give 10
                    // until min(size, 61).
                    val localEndIdx = minOf(bars.size, (currentStartIdx + currentCount).toInt() + 1)
                    // Defensive validation: ensure valid range
                    if (localStartIdx >= localEndIdx) {
                        // This happens when the window has scrolled entirely past the data, for
                        // example when the start index is at or beyond bars.size.
                        Logger.w { "ComposeChart: empty range startIdx=$localStartIdx endIdx=$localEndIdx visibleStart=${currentStartIdx} count=${currentCount} dataSize=${bars.size}" }
                        return
                    }

                    // subList is a view over bars. It is only read here, to find the price
                    // extremes.
                    val visibleBars = bars.subList(localStartIdx, localEndIdx)

                    // Calculate min/max from visible bars
                    var rawMin = Double.MAX_VALUE
                    // These sentinels are replaced by the first real bar. If every visible bar is
                    // a stub, they stay as they are and the check below reports no valid data.
                    var rawMax = Double.MIN_VALUE

                    // Bars flagged isStub are skipped, so they never stretch the y range.
                    visibleBars.forEach { bar ->
                        if (!bar.isStub) {
                            if (bar.low < rawMin) rawMin = bar.low
                            if (bar.high > rawMax) rawMax = bar.high
                        }
                    }

                    // Use default range if no valid data
                    val hasValidData = rawMin < rawMax

                    // This is the range stored by an earlier frame, by the locked-bounds path
                    // below, or by code outside this file.
                    val localMinPrice = chartState.minValue
                    val localMaxPrice = chartState.maxValue
                    // Y-Axis Range: keep the stored range unless auto-scaling; otherwise fit the
                    // visible bars with padding and store the result
                    val yRange = when {
                        // This is the manual mode: once a range has been stored, it is kept even
                        // when the data moves. An empty or inverted stored range gives null, and
                        // the frame stops.
                        !chartState.autoScale && chartState.yRangeInitialized -> {
                            if (localMinPrice < localMaxPrice) {
                                YRange(localMinPrice, localMaxPrice)
                            } else {
                                null
                            }
                        }
                        // Fits the visible bars with padding on both sides. Example: lows and
                        // highs of 100 and 110 with yAxisGrowBy 0.1 give a margin of 1, so the
                        // range is 99..111. In manual mode the flag set here makes later frames
                        // take the first branch, so the range stops following the data.
                        hasValidData -> {
                            val dataRange = rawMax - rawMin
                            val margin = dataRange * yPaddingRatio
                            val margedMin = rawMin - margin
                            val margedMax = rawMax + margin
                            chartState.minValue = margedMin
                            chartState.maxValue = margedMax
                            if (!chartState.autoScale) chartState.yRangeInitialized = true
                            YRange(margedMin, margedMax)
                        }
                        // Reached only when the visible bars give no range but a range was stored
                        // before. The stored values are reused as they are, without the inversion
                        // check of the first branch.
                        chartState.yRangeInitialized -> {
                            YRange(localMinPrice, localMaxPrice)
                        }
                        else -> null
                    }

                    // If no valid range, show nothing
                    if (yRange == null) return

                    // Locked bounds override any range chosen above and get the same padding
                    // ratio. Example: 50..70 with a ratio of 0.05 gives 49..71.
                    val (yMin, yMax) = run {
                        if (lockedMin != null && lockedMax != null) {
                            val range = (lockedMax - lockedMin)
                            val margin = range * yPaddingRatio
                            val adjMin = lockedMin - margin
                            val adjMax = lockedMax + margin
                            Pair(adjMin, adjMax)
                        } else {
                            Pair(yRange.min, yRange.max)
                        }
                    }

                    // Stores the padded locked range, so ChartState and anything reading it match
                    // what is drawn. The flag also switches later frames to the stored-range
                    // branch once they are not auto-scaling.
                    if (lockedMin != null && lockedMax != null) {
                        chartState.minValue = yMin
                        chartState.maxValue = yMax
                        chartState.yRangeInitialized = true
                    }

                    // Create viewport for this draw
                    val timeStart = currentStartIdx
                    // The x axis runs in bar-index units from the fractional start index, so a
                    // start of 10.4 places bar 10 partly off the left edge.
                    val timeEnd = currentStartIdx + currentCount
                    // The viewport spans the main plot area only. The bottom panels build their
                    // own viewports below.
                    val viewport = ChartViewport(
                        xMinValue = timeStart,
                        xMaxValue = timeEnd,
                        yMinValue = yMin,
                        yMaxValue = yMax,
                        width = layout.chartRight,
                        height = layout.chartBottom
                    )

                    val xCalculator = viewport.xAxis
                    val yCalculator = viewport.yAxis

                    // 1. Candlestick Layer
                    candlestickLayer.bars = bars
                    // The visible count sets the candle width scale: fewer visible bars mean wider
                    // candles.
                    candlestickLayer.referenceSize = currentCount
                    candlestickLayer.widthScale = this@ComposeChartDrawer.density.density
                    candlestickLayer.startIndex = localStartIdx
                    candlestickLayer.maxVisibleCount = localEndIdx

                    // 2. Levels Layer
                    levelsLayer.let { layer ->
                        // Only re-sort when a different levels list is passed
                        if (layer.levels !== levels) {
                            // The identity check above means the sort and the map below are
                            // rebuilt only when a different list instance arrives. A list changed
                            // in place keeps its old order and end indices.
                            layer.levels = levels
                            // Lines are ordered by id, then end index, start index and price, so
                            // the lines of one level id are grouped together.
                            layer.lines = levels.sortedWith(
                                compareBy<LevelLine> { it.levelId }
                                    .thenBy { it.endIndex }
                                    .thenBy { it.startIndex }
                                    .thenBy { it.price }
                            )

                            // Furthest end index per level id (hash code for levels without id)
                            layer.lastPricesById.clear()
                            for (level in levels) {
                                // Levels with a negative id are keyed by their hashCode, so equal
                                // levels without an id share one entry.
                                val key = if (level.levelId >= 0) level.levelId else level.hashCode()
                                val existing = layer.lastPricesById[key]
                                // Keeps the largest end index per key. Example: id 5 with ends of
                                // 120 and 140 stores 140.
                                if (existing == null || level.endIndex > existing) {
                                    layer.lastPricesById[key] = level.endIndex
                                }
                            }
                        }
                        // This comes from chartState. The outline drawn further down uses the
                        // constructor's selectedLevelId instead.
                        layer.selectedLevelId = chartState.selectedLevelId
                        layer.selectedPrice = levelMinPrice
                        // Animatable.value is backed by Compose state, so reading it here redraws
                        // the frame on every animation step.
                        layer.fadeFactor = animatedValue.value
                        layer.fontSize = lineWidth
                        layer.padding = this@ComposeChartDrawer.density.density * barWidth
                        layer.zoomLevel = currentCount
                        layer.lineWidthScale = barWidth
                        layer.lineColor = barStyle
                        layer.minVisibleValue = currentStartIdx
                        layer.maxVisibleValue = currentStartIdx + currentCount
                        // This is the index of the last bar. Bars are known to be non-empty here,
                        // so the clamp to 0 only matters for an empty list.
                        layer.labelThreshold = (bars.size - 1).toDouble().coerceAtLeast(0.0)
                    }

                    // X-Axis Layer: update configuration
                    xAxisRenderer.let { layer ->
                        layer.utcOffsetHours = xAxisInterval
                    }

                    // This canvas has a y offset of 0. It is shared by the grid, the marker line,
                    // the price tag, the crosshair and the bar label.
                    val canvas = ComposeChartCanvas(this, textMeasurer, 0f)

                    // Grid, extra layers and annotations behind the series
                    canvas.clipAndRun(0f, 0f, layout.chartRight, layout.borderBottom) {
                        // Whatever is passed in annotations is drawn as vertical lines at those
                        // bar-index positions, and scaleFactor is drawn as one more vertical line
                        // when it is 0 or greater. All of them are clipped to the chart area.
                        drawGridLayers(
                            canvas, viewport, layout.chartRight, layout.borderBottom, paints.gridStroke,
                            extraLayers, annotations, scaleFactor, xAxisRenderer, bars, intervalMillis
                        )
                    }

                    // Converts barWidth to pixels with the screen density. Example: 1.5 at density
                    // 2.0 gives 3 px. The result scales the extremum, ATR, pin-bar and qube
                    // drawing and the selection outline.
                    val strokeWidthPx = this@ComposeChartDrawer.density.density * barWidth
                    // The State is read once, outside the clip lambda, and the result is reused.
                    val overlay = overlayDrawer.value
                    val clip = viewport.clip
                    // Everything in this block is clipped to the plot, so wicks, bands and markers
                    // never spill onto the axis or the panels.
                    clipRect(0f, 0f, layout.chartRight, layout.chartBottom) {
                        // This wraps the same draw scope as the receiver, so its output lands
                        // inside the active clip.
                        val layerCanvas = ComposeChartCanvas(drawScope, textMeasurer, 0f)

                        // 1. Global Extremums (behind everything)
                        globalExtremumLayer.segments = highExtremums
                        globalExtremumLayer.secondarySegments = lowExtremums
                        globalExtremumLayer.threshold = layout.chartBottom
                        globalExtremumLayer.lineWidth = strokeWidthPx
                        // The negated test also passes for NaN. It skips drawing only when the
                        // height is zero or negative.
                        if (!(globalExtremumLayer.threshold <= 0f)) {
                            // The extremum lines are 1.6 times the base stroke, for example 3 px
                            // becomes 4.8 px.
                            val boldWidth = globalExtremumLayer.lineWidth * 1.6f
                            if (globalExtremumLayer.segments.isNotEmpty()) {
                                // High segments are drawn 2% of the height from the top and low
                                // segments at 98%. Example: with a chartBottom of 500, at y 10 and
                                // y 490. The two integer literals are passed as the colors.
                                globalExtremumLayer.drawSegments(layerCanvas, globalExtremumLayer.segments, globalExtremumLayer.threshold * 0.02f, xCalculator, clip, -837365, boldWidth)
                            }
                            if (globalExtremumLayer.secondarySegments.isNotEmpty()) {
                                globalExtremumLayer.drawSegments(layerCanvas, globalExtremumLayer.secondarySegments, globalExtremumLayer.threshold * 0.98f, xCalculator, clip, -9120380, boldWidth)
                            }
                        }

                        // 2. ATR Bands (behind candlesticks)
                        atrBandLayer.data = atrBandData
                        atrBandLayer.widthScale = strokeWidthPx
                        atrBandLayer.referenceSize = currentCount
                        // Converting the pixel edges back to values gives the bar-index range
                        // actually on screen, for example 10.4 to 60.4.
                        atrBandLayer.startValue = xCalculator.toValue(0f)
                        atrBandLayer.endValue = xCalculator.toValue(layout.chartRight)
                        atrBandLayer.draw(layerCanvas, xCalculator, yCalculator, clip)

                        // 3. Levels (behind candlesticks)
                        levelsLayer.draw(layerCanvas, xCalculator, yCalculator, clip)

                        // Draw selection outline for selected alert level
                        if (selectedLevelId != null) {
                            // Prefers the level whose start and end indices equal levelMinPrice
                            // and levelMaxPrice. Otherwise it takes the first level with the
                            // selected id. STOP_LINE levels are never outlined.
                            val selectedLevel = levels.firstOrNull {
                                it.levelId == selectedLevelId && it.levelType != "STOP_LINE" &&
                                it.startIndex == levelMinPrice && it.endIndex == levelMaxPrice
                            } ?: levels.firstOrNull { it.levelId == selectedLevelId && it.levelType != "STOP_LINE" }

                            if (selectedLevel != null) {
                                val levelY = yCalculator.toPixel(selectedLevel.price)
                                // Both ends are clamped to the plot, so a level running off screen
                                // still gets a visible outline, cut at the edge.
                                val startX = xCalculator.toPixel(selectedLevel.startIndex).coerceIn(0f, layout.chartRight)
                                val endX = xCalculator.toPixel(selectedLevel.endIndex).coerceIn(0f, layout.chartRight)
                                // Half-height of the outline. Example: a stroke of 3 px and a
                                // thickness of 2 give 1.5 + 1 = 2.5, so a box 5 px tall centred on
                                // the line.
                                val outlineExtra = 0.5f * strokeWidthPx + selectedLevel.thickness / 2f
                                // Stroke() with its default width draws a hairline outline, not a
                                // filled box.
                                drawRect(
                                    color = Color.Black,
                                    topLeft = Offset(startX, levelY - outlineExtra),
                                    size = Size(endX - startX, outlineExtra * 2f),
                                    style = Stroke()
                                )
                            }
                        }

                        // Overlay drawer (below candlesticks)
                        overlay?.invoke(layerCanvas, xCalculator, yCalculator, layout.chartRight, layout.chartBottom)

                        // 3d. Candlesticks (on top of levels)
                        candlestickLayer.draw(layerCanvas, xCalculator, yCalculator, clip)
                        // 3e. Pin Bars (on top of candlesticks)
                        pinBarLayer.points = pinBars
                        pinBarLayer.zoomLevel = currentCount
                        pinBarLayer.sizeScale = strokeWidthPx
                        pinBarLayer.color = barStyle
                        pinBarLayer.draw(layerCanvas, xCalculator, yCalculator, clip)

                        // 3f. Qubes (above pin bars, below overlayRenderer)
                        qubeLayer.points = qubes
                        qubeLayer.zoom = currentCount
                        qubeLayer.scale = strokeWidthPx
                        qubeLayer.height = layout.chartBottom
                        // The qube layer receives the plot height along with the zoom and scale
                        // values.
                        qubeLayer.draw(layerCanvas, xCalculator, yCalculator, clip)
                    }

                    // 3c. Column chart panels (below main chart)
                    val xiStart = currentStartIdx
                    val xiCount = currentCount
                    bottomPanels.forEachIndexed { panelIndex, panel ->
                        val keys = panel.values
                        val kv = panel.dateIndices
                        if (keys.isNotEmpty()) {
                            // The panels are stacked right under the main chart. Example: a
                            // mainHeight of 560 and a height of 100 put panel 0 at 560..660 and
                            // panel 1 at 660..760.
                            val panelTop = panelIndex * panelHeight + mainHeight
                            val panelBottom = panelTop + panelHeight

                            // Inline range scan (list is sorted ascending)
                            var si = 0
                            var hi = kv.size
                            while (si < hi) {
                                val mid = (si + hi) ushr 1
                                if (kv[mid] < localStartIdx) si = mid + 1 else hi = mid
                            }
                            // Binary search for the first position whose date index is greater
                            // than localEndIdx. Example: dateIndices [3, 5, 8, 12] with the range
                            // 4..9 give si = 1 and ei = 3, which selects 5 and 8.
                            var ei = 0
                            hi = kv.size
                            while (ei < hi) {
                                val mid = (ei + hi) ushr 1
                                if (kv[mid] <= localEndIdx) ei = mid + 1 else hi = mid
                            }

                            // NaN values are skipped and so do not affect the panel's scale.
                            var rawMin = Double.MAX_VALUE
                            var rawMax = Double.MIN_VALUE
                            for (i in si until ei) {
                                val v = keys[i]
                                if (!v.isNaN()) {
                                    if (v < rawMin) rawMin = v
                                    if (v > rawMax) rawMax = v
                                }
                            }

                            // All-NaN or constant values fall back to a range from 0 up to the
                            // value, at least 1, so the viewport never has zero height.
                            if (rawMin >= rawMax) { rawMin = 0.0; rawMax = maxOf(rawMax, 1.0) }
                            // The padding is 5% of the value span and is added on top only.
                            val padding = (rawMax - rawMin) * 0.05
                            // Zero is always inside the range. Example: 20..80 gives 0..83, while
                            // -10..30 keeps -10 and gets a top of 32.
                            val paddedMin = minOf(rawMin, 0.0) // Include zero baseline
                            val paddedMax = rawMax + padding

                            val panelViewport = ChartViewport(
                                xMinValue = xiStart,
                                xMaxValue = xiStart + xiCount,
                                yMinValue = paddedMin,
                                yMaxValue = paddedMax,
                                width = layout.chartRight,
                                height = panelBottom - panelTop
                            )

                            // columnLayers is indexed by panel position, so it needs at least one
                            // layer per bottom panel, or this lookup throws.
                            val colLayer = columnLayers[panelIndex]
                            colLayer.values = keys
                            colLayer.colors = panel.colors
                            colLayer.xIndices = kv
                            colLayer.referenceSize = xiCount

                            // Each panel is clipped to its own band. Its canvas gets panelTop as
                            // the offset where the other canvases pass 0f, and the viewport height
                            // is the panel height.
                            clipRect(0f, panelTop, layout.chartRight, panelBottom) {
                                colLayer.draw(
                                    ComposeChartCanvas(drawScope, textMeasurer, panelTop),
                                    panelViewport.xAxis,
                                    panelViewport.yAxis,
                                    ClipRect(layout.chartRight, panelBottom - panelTop)
                                )
                            }
                        }
                    }

                    // ── Marker line across the main chart ──
                    val effectiveMarkerPrice = if (showMarkerLine) markerPrice else null
                    // The line is drawn only when showMarkerLine is set and a price exists. It is
                    // bounded by mainHeight, while the price tag further down uses
                    // clampedMainHeight.
                    effectiveMarkerPrice?.let { price ->
                        val y = yCalculator.toPixel(price)
                        if (y in 0f..mainHeight) {
                            canvas.strokeLine(0f, y, layout.chartRight, y, paints.accentDashedStroke)
                        }
                    }

                    // 3f. Y-Axis
                    if (showYAxis) {
                        val axisStart = currentStartIdx
                        val axisCount = currentCount
                        val labelBackground = paints.labelBackgroundFill
                        val labelText = paints.crosshairText
                        // All axis text, level labels and badges go through this one canvas.
                        val axisCanvas = ComposeChartCanvas(this, textMeasurer, 0f)

                        val axisPaint = TextPaint(yAxisRenderer.textColorArgb, yAxisRenderer.fontSize, false, yAxisRenderer.fontFamily)
                        val zeroMetrics = axisCanvas.measureText("0", axisPaint)
                        // The digit 0 is measured to get an offset of half the text height minus
                        // its descent, which is added to each tick's pixel so the label sits
                        // centred on the tick.
                        val tickTextOffset = zeroMetrics.height / 2f - zeroMetrics.descent

                        // Tick values: "nice" step from the target tick count, rounded to the axis decimals
                        val priceRange = yMax - yMin
                        // An empty or inverted range produces no ticks at all.
                        val ticks: List<Double> = if (priceRange <= 0.0) {
                            emptyList()
                        } else {
                            // This is the smallest step the axis decimals can show. Example: 2
                            // fraction digits give 0.01.
                            val minStep = 10.0.pow(-yAxisRenderer.fractionDigits.toDouble())
                            if (priceRange < minStep) {
                                // A range narrower than one displayable step just labels its two
                                // ends.
                                listOf(yMin, yMax)
                            } else {
                                // The raw step spreads the range over maxLabelCount - 1 gaps.
                                // Example: 99..111 with 18 labels gives 12 / 17 = 0.706.
                                val rawStep = (priceRange / (yAxisRenderer.maxLabelCount - 1)).toFloat()
                                // An infinite, NaN or non-positive step falls back to 0, which the
                                // minStep clamp below then replaces.
                                val niceStep = if (abs(rawStep) <= Float.MAX_VALUE && !(rawStep <= 0f)) {
                                    val multipliers = listOf(1f, 2f, 2.5f, 4f, 5f, 10f)
                                    // Continuing the example: the magnitude is 10^floor(log10
                                    // 0.706) = 0.1. The candidates 0.1, 0.2, 0.25, 0.4 and 0.5 are
                                    // too small, so the first candidate at least 0.706 is 1.0.
                                    val magnitude = 10f.pow(floor(log10(rawStep)))
                                    var step = multipliers.last() * magnitude * 10f
                                    for (multiplier in multipliers) {
                                        val candidate = multiplier * magnitude
                                        if (candidate >= rawStep) {
                                            step = candidate
                                            break
                                        }
                                    }
                                    step
                                } else {
                                    0f
                                }
                                // The step never goes below one displayable unit. Example: a nice
                                // step of 0.005 with 2 decimals becomes 0.01.
                                val step = maxOf(niceStep.toDouble(), minStep)
                                if (!(step <= 0.0)) {
                                    val result = ArrayList<Double>()
                                    // Starts at the first multiple of the step that is at least
                                    // yMin. Example: 99 with a step of 1.0 gives ticks 99, 100, up
                                    // to 111, 13 labels.
                                    var value = ceil(yMin / step) * step
                                    var count = 0
                                    while (value <= yMax) {
                                        // Caps the loop at 10000 ticks, bounding the work for any
                                        // very small step.
                                        if (count >= 10000) break
                                        count++
                                        val decimals = yAxisRenderer.fractionDigits
                                        // Rounding to the axis decimals removes floating-point
                                        // drift from repeated addition, such as
                                        // 0.30000000000000004 becoming 0.3.
                                        val rounded = if (decimals <= 0) {
                                            value.roundToLong().toDouble()
                                        } else {
                                            val factor = 10.0.pow(decimals)
                                            (value * factor).roundToLong() / factor
                                        }
                                        result.add(rounded)
                                        value += step
                                    }
                                    result
                                } else {
                                    emptyList()
                                }
                            }
                        }

                        // The clip extends at least 80 px right of the plot. Example: a
                        // rightMargin of 60 still gives chartRight + 80.
                        val axisRight = layout.chartRight + (if (!(rightMargin < 80f)) rightMargin else 80f)
                        // The tick labels are clipped vertically at labelsRestrictedBottom.
                        axisCanvas.clipAndRun(layout.chartRight, 0f, axisRight, layout.labelsRestrictedBottom) {
                            for (tick in ticks) {
                                axisCanvas.drawText(
                                    yAxisRenderer.formatValue(tick),
                                    layout.chartRight,
                                    yCalculator.toPixel(tick) + tickTextOffset,
                                    axisPaint
                                )
                            }
                        }
                        // The time labels are drawn inside this showYAxis block, so turning the
                        // price axis off also hides them.
                        xAxisRenderer.drawLabels(axisCanvas, xCalculator, bars, axisStart, axisCount, layout.borderBottom, layout.chartRight, intervalMillis)

                        // Level labels for levels that extend past the visible range
                        val visibleEnd = axisStart + axisCount
                        // Levels that continue past the visible window get a label at the right
                        // edge of the plot.
                        if (levels.isNotEmpty()) {
                            val labelMetrics = axisCanvas.measureText("0", paints.crosshairText)
                            val labelTextOffset = labelMetrics.height / 2f - labelMetrics.descent
                            // These collections are kept between frames and cleared here on each
                            // pass.
                            val labelIds = levelLabelUniqueKeys
                            labelIds.clear()
                            // The first pass collects the ids with at least one titled,
                            // non-STOP_LINE level ending beyond visibleEnd.
                            for (level in levels) {
                                if (level.levelType != "STOP_LINE" && level.levelId >= 0 && level.labelText.length != 0 &&
                                    level.endIndex > visibleEnd
                                ) {
                                    labelIds.add(level.levelId)
                                }
                            }
                            if (labelIds.isNotEmpty()) {
                                val entries = levelLabelEntries
                                val entryIndex = levelLabelMap
                                entryIndex.clear()
                                var entryCount = 0
                                // The second pass considers every titled level of a collected id
                                // that starts at or before visibleEnd, not only the level that
                                // extends, and builds one entry per id.
                                for (level in levels) {
                                    val title = level.labelText
                                    if (level.levelType != "STOP_LINE" && level.levelId >= 0 && title.length != 0 &&
                                        labelIds.contains(level.levelId) && !(level.startIndex > visibleEnd)
                                    ) {
                                        val existingIndex = entryIndex[level.levelId]
                                        if (existingIndex != null) {
                                            // Keep the latest-starting level per id
                                            val entry = entries[existingIndex]
                                            // Within one id the latest-starting level wins.
                                            // entry.price holds that start index and entry.size
                                            // its y pixel. Example: id 7 with starts at 40 and 90
                                            // is labelled at the 90 level's price.
                                            if (level.startIndex > entry.price) {
                                                entry.price = level.startIndex
                                                entry.size = yCalculator.toPixel(level.price)
                                                entry.text = title
                                                // A title that parses as an integer becomes the
                                                // priority; any other title gives 0.
                                                entry.priority = title.toIntOrNull() ?: 0
                                            }
                                        } else {
                                            // Pooled entries are reused in order, and new ones are
                                            // appended only when the pool is too short.
                                            val entry = if (entryCount < entries.size) {
                                                entries[entryCount]
                                            } else {
                                                LevelLabelEntry().also {
                                                    it.size = 0f
                                                    it.text = ""
                                                    it.priority = 0
                                                    it.price = Double.MIN_VALUE
                                                    entries.add(it)
                                                }
                                            }
                                            entry.price = level.startIndex
                                            entry.size = yCalculator.toPixel(level.price)
                                            entry.text = title
                                            entry.priority = title.toIntOrNull() ?: 0
                                            entryIndex[level.levelId] = entryCount
                                            entryCount++
                                        }
                                    }
                                }
                                if (entryCount != 0) {
                                    // Trims the pool to this frame's entries, so labels from
                                    // earlier frames are not drawn.
                                    while (entries.size > entryCount) {
                                        entries.removeAt(entries.size - 1)
                                    }
                                    if (entries.size > 1) {
                                        // Sorting by y pixel draws the labels from top to bottom.
                                        entries.sortBy { it.size }
                                    }
                                    val labelRight = layout.chartRight
                                    // The labels sit inside the plot, right-aligned to its edge
                                    // and yAxisLabelWidth wide.
                                    axisCanvas.clipAndRun(0f, 0f, labelRight, layout.labelsRestrictedBottom) {
                                        for (entry in entries) {
                                            // The box height follows the measured text and is
                                            // centred on the level's pixel.
                                            val halfHeight = axisCanvas.measureText(entry.text, paints.crosshairText).height / 2f
                                            val left = labelRight - yAxisLabelWidth
                                            axisCanvas.fillRect(left, entry.size - halfHeight, labelRight, entry.size + halfHeight, labelBackground)
                                            axisCanvas.strokeRect(left, entry.size - halfHeight, labelRight, entry.size + halfHeight, paints.labelBorderStroke)
                                            axisCanvas.drawText(entry.text, left, entry.size + labelTextOffset, paints.crosshairText)
                                        }
                                    }
                                }
                            }
                        }

                        // STOP LINE badges on the right drawer
                        levels.forEach { level ->
                            val type = level.levelType
                            val price = level.price
                            if (type == "STOP_LINE") {
                                val y = yCalculator.toPixel(price)
                                // Badges are drawn only for prices inside the main area, above the
                                // panels reserved by minPanelCount.
                                if (y in 0f..clampedMainHeight) {
                                    val priceText = yAxisRenderer.formatValue(price)
                                    val title = level.labelText
                                    val hasTitle = title.length > 0

                                    // labelBackground is the same object as
                                    // paints.labelBackgroundFill, so the badge fill below uses the
                                    // level color. It is reset at the end so later users of the
                                    // shared paint get the default color.
                                    labelBackground.colorArgb = level.colorArgb
                                    val priceTextLayout = axisCanvas.measureText(priceText, labelText)
                                    val priceAscent = priceTextLayout.ascent
                                    val priceH = priceTextLayout.height
                                    val priceW = priceTextLayout.width
                                    val titleW = if (hasTitle) {
                                        axisCanvas.measureText(title, labelText).width
                                    } else 0f

                                    val lines = if (hasTitle) 2 else 1
                                    // Example: a horizontal padding of 6 with a price width of 40
                                    // and a title width of 55 gives a width of 12 + 55 = 67. A
                                    // vertical padding of 3 with two lines of 14 gives a height of
                                    // 6 + 28 = 34.
                                    val badgeW = labelPadding.pricePadH * 2f + maxOf(priceW, titleW)
                                    val badgeH = labelPadding.pricePadV * 2f + lines * priceH
                                    // The badge is centred vertically on the level's price pixel
                                    // and starts at the axis edge.
                                    val bgY = y - badgeH / 2f
                                    val bgX = layout.chartRight
                                    val bgRight = bgX + badgeW
                                    val bgBottom = bgY + badgeH
                                    axisCanvas.fillRect(bgX, bgY, bgRight, bgBottom, paints.labelBackgroundFill)
                                    axisCanvas.strokeRect(bgX, bgY, bgRight, bgBottom, paints.labelBorderStroke)
                                    // Text is right-aligned inside the badge
                                    val textRight = bgRight - labelPadding.pricePadH
                                    // The first line's text position is the top padding plus the
                                    // ascent. The title goes one price-text height lower, so both
                                    // lines use the price height.
                                    val ty = bgY + labelPadding.pricePadV + priceAscent
                                    axisCanvas.drawText(priceText, textRight - priceW, ty, labelText)
                                    if (hasTitle) {
                                        axisCanvas.drawText(title, textRight - titleW, ty + priceH, labelText)
                                    }
                                    labelBackground.colorArgb = ChartConstants.defaultColor
                                }
                            }
                        }

                        // Axis borders and panel separators
                        run {
                            val gridColor = style.borderColor
                            val canvasWidth = chartState.canvasWidth
                            val canvasHeight = chartState.canvasHeight
                            val tw = gridStrokeWidth
                            val halfTw = tw / 2f
                            // Lines are snapped to floor() + half stroke so they land on pixel boundaries
                            val hc = floor(layout.chartRight) + halfTw
                            val bc = floor(layout.borderBottom) + halfTw
                            // Top border
                            drawLine(gridColor,
                                start = Offset(0f, halfTw),
                                end = Offset(hc, halfTw),
                                strokeWidth = tw)
                            // Right boundary line (Y-axis separator)
                            drawLine(gridColor,
                                start = Offset(hc, 0f),
                                end = Offset(hc, bc),
                                strokeWidth = tw)
                            // Panels bottom border
                            drawLine(gridColor,
                                start = Offset(0f, bc),
                                end = Offset(if (showTimeAxis) canvasWidth else hc, bc),
                                strokeWidth = tw)
                            // Draws at most three separators, counted upward from the bottom
                            // margin: line i sits at the top of the i-th panel from the bottom.
                            for (panelIndex in 1 until 4) {
                                val hasYAxis = panelCount >= panelIndex
                                val hasXAxis = showTimeAxis && (panelIndex <= 2 || panelIndex == 3 && showTimeLabels)
                                if (!hasYAxis && !hasXAxis) continue

                                val panelY = floor(canvasHeight - bottomMargin - panelIndex * panelHeight) + halfTw
                                val startX = if (hasYAxis) 0f else hc
                                val endX = if (hasXAxis) canvasWidth else hc
                                // A line that would only run into the drawer is skipped when the
                                // canvas ends at or before the separator.
                                if (startX >= endX) continue
                                drawLine(gridColor,
                                    start = Offset(startX, panelY),
                                    end = Offset(endX, panelY),
                                    strokeWidth = tw)
                            }
                        }

                        // Price line tag on right margin (on top of Y-axis)
                        effectiveMarkerPrice?.let { price ->
                            val y = yCalculator.toPixel(price)
                            if (y in 0f..clampedMainHeight) {
                                drawLabelBox(
                                    canvas,
                                    yAxisRenderer.formatValue(price),
                                    y,
                                    layout.chartRight,
                                    labelPadding.pricePadH,
                                    labelPadding.pricePadV,
                                    paints.crosshairText,
                                    paints.labelBackgroundFill,
                                    paints.labelBorderStroke
                                )
                            }
                        }
                    }

                    // 5. Selection Highlight (label layer)
                    if (chartState.crosshairLocked) {
                        drawCrosshair(
                            this,
                            canvas,
                            viewport,
                            chartState.crosshairX,
                            chartState.crosshairY,
                            layout,
                            bars,
                            intervalMillis,
                            xAxisInterval,
                            yAxisRenderer,
                            paints,
                            labelPadding
                        )
                    }

                    // 6. Selection Marker (on top)
                    if (selectedIndex >= 0) {
                        // A negative index means nothing is selected. A null label is drawn as an
                        // empty string.
                        drawBarLabel(
                            this,
                            canvas,
                            viewport,
                            bars,
                            selectedIndex,
                            selectedLabel ?: "",
                            layout.chartRight,
                            paints
                        )
                    }

                    // 7. Indicator Markers (Render on top)
                    if (showIndicators) {
                        // The points are drawn with the edit cursor (bar and price) that the
                        // gestures move in drawing mode.
                        drawPointSeries(
                            this,
                            viewport,
                            indicators,
                            chartState.editCursorVisible,
                            chartState.editCursorX,
                            chartState.editCursorY,
                            layout,
                            bars,
                            intervalMillis,
                            xAxisInterval,
                            indicatorScale,
                            yAxisRenderer,
                            paints,
                            labelPadding,
                            indicatorRenderer.value,
                            textMeasurer
                        )
                    }

                    // 8. Overlay renderer
                    overlayRenderer.value?.invoke(
                        ComposeChartCanvas(this, textMeasurer, 0f),
                        xCalculator,
                        viewport.yAxis,
                        layout.chartRight,
                        layout.chartBottom,
                        layout.borderBottom
                    )

                    // Notify that the frame has been drawn
                    onDrawn?.invoke()
                }
    }
}

/**
 * Grid behind the series: a vertical grid line at each session break (bar positions from
 * dayBoundaryIndices) and at the current session's end (sessionProgress, -1 when none).
 */
internal fun drawGridLayers(
    canvas: ComposeChartCanvas,
    viewport: ChartViewport,
    chartWidth: Float,
    chartBottom: Float,
    gridPaint: StrokePaint,
    markers: List<Any>,
    sessionBreaks: List<Double>,
    sessionProgress: Double,
    xAxisRenderer: XAxisRenderer,
    bars: List<PriceBar>,
    intervalMillis: Long,
) {
    // Each value is an x position in bar-index units. Lines that map outside 0..chartWidth are
    // skipped, and each line runs the full height down to chartBottom.
    for (index in sessionBreaks) {
        val x = viewport.xAxis.toPixel(index)
        if (x in 0f..chartWidth) canvas.strokeLine(x, 0f, x, chartBottom, gridPaint)
    }
    // A negative value turns this extra line off. Example: 42.5 draws a line halfway between bars
    // 42 and 43.
    if (sessionProgress >= 0.0) {
        val x = viewport.xAxis.toPixel(sessionProgress)
        if (x in 0f..chartWidth) canvas.strokeLine(x, 0f, x, chartBottom, gridPaint)
    }
}
