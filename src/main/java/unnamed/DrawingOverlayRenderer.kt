/*
 * Draws the chart's drawing overlay each time it is invoked with a canvas, the x and y coordinate
 * calculators and the canvas size. Each call first writes the canvas bounds and the visible value
 * range into shared Compose states. When no point is being dragged or selected, it also rewrites
 * every drawing point's x from a timestamp into a fractional bar index. It then derives the
 * highlight rectangle and the axis markers for the drawing being edited and for passive lines.
 * Every pending field is set on the render manager before applyPendingState, and that call runs
 * before renderDrawings.
 */
package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toArgb
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartCanvas
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.drawing.render.AxisMarker
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.impl.presentation.screens.chart.handlers.DrawingEditGestureState
import com.callevik.chart.impl.presentation.screens.chart.utils.DrawingCoordinateHelper
import com.callevik.chart.impl.presentation.screens.chart.utils.contrastColorFor
import com.callevik.chart.impl.presentation.screens.chart.utils.filterDrawings
import com.callevik.chart.impl.presentation.screens.chart.utils.findNearestIndex
import com.callevik.chart.impl.presentation.screens.chart.utils.indexToCoordinate
import com.callevik.chart.impl.presentation.screens.chart.weekdayNames

/**
 * Implements Function5 so an instance can be passed wherever a five-argument draw callback over
 * canvas, calculators, width and height is expected. The constructor's mutable states and list are
 * written on every invocation.
 */
class DrawingOverlayRenderer(
    val renderManager: DrawingRenderManager,
    val gestureState: DrawingEditGestureState,
    val priceBars: List<PriceBar>,
    val uiState: ChartUiState,
    val drawings: MutableList<ChartDrawing>,
    val precision: Int,
    val canvasRect: MutableState<Rect>,
    val xStart: MutableDoubleState,
    val xEnd: MutableDoubleState,
    val yEnd: MutableDoubleState,
    val yStart: MutableDoubleState,
    val highlightRect: MutableState<Rect?>,
) : Function5<ChartCanvas, ChartCoordinateCalculator, ChartCoordinateCalculator, Float, Float, Unit> {

    override fun invoke(
        canvas: ChartCanvas,
        xCalc: ChartCoordinateCalculator,
        yCalc: ChartCoordinateCalculator,
        w: Float,
        h: Float,
    ) {
        // yStart is the value at pixel 0 (top) and yEnd the value at pixel h (bottom), so the pair
        // follows pixel order, not value order.
        canvasRect.value = Rect(0f, 0f, w, h)
        xStart.doubleValue = xCalc.toValue(0f).toDouble()
        xEnd.doubleValue = xCalc.toValue(w).toDouble()
        yEnd.doubleValue = yCalc.toValue(h).toDouble()
        yStart.doubleValue = yCalc.toValue(0f).toDouble()

        val weekdayNamesCache: List<*> = weekdayNames

        // 1. Dönüşüm ve Senkronizasyon
        if (!gestureState.isDragging && gestureState.selectedIndex.intValue < 0) {
            // This conversion is skipped while a point is dragged or a handle is selected, so the
            // pending drawings from an earlier call stay as they are during an edit.
            val currentTimestamps = LongArray(priceBars.size) { priceBars[it].date.time }
            val periodMs = ChartPeriodHelper.periodToMillis(uiState.chartPeriod)
            val drawingsToTransform = filterDrawings(uiState)
            
            val transformedDrawings = drawingsToTransform.map { drawing ->
                val newPoints = drawing.points.map { dp ->
                    val targetTs = dp.x.toLong()
                    // With no bars every point lands at index 0. Past the last bar the index
                    // extrapolates by the period: with 100 bars and periodMs 60000, a timestamp
                    // 90000 ms after the last bar gives 99 + 1.5 = 100.5.
                    val newIndex = if (priceBars.isEmpty()) {
                        0.0
                    } else if (targetTs > currentTimestamps.last() && periodMs > 0) {
                        (priceBars.size - 1) + (targetTs - currentTimestamps.last()).toDouble() / periodMs
                    } else if (targetTs < currentTimestamps.first() && periodMs > 0) {
                        // Before the first bar the index goes negative the same way: two periods
                        // early gives -2.0. When periodMs is not positive, both extrapolation
                        // branches are skipped and nearest-index lookup is used instead.
                        0.0 + (targetTs - currentTimestamps.first()).toDouble() / periodMs
                    } else {
                        // A negative result from findNearestIndex yields index 0.0.
                        val idx = findNearestIndex(currentTimestamps, targetTs)
                        if (idx >= 0) {
                            val t1 = currentTimestamps[idx]
                            if (targetTs > t1 && idx < priceBars.size - 1) {
                                val t2 = currentTimestamps[idx + 1]
                                // Interpolates toward the next bar: nearest idx 5 at 1000 ms, next
                                // bar at 2000 ms, target 1250 ms gives 5.25.
                                idx + (targetTs - t1).toDouble() / (t2 - t1)
                            } else if (targetTs < t1 && idx > 0) {
                                // Interpolates from the previous bar: idx 5 at 1000 ms, previous
                                // bar at 0 ms, target 750 ms gives 4 + 0.75 = 4.75.
                                val t0 = currentTimestamps[idx - 1]
                                (idx - 1) + (targetTs - t0).toDouble() / (t1 - t0)
                            } else {
                                // Used for an exact match, or when the target lies beyond the
                                // nearest bar at either end of the series.
                                idx.toDouble()
                            }
                        } else 0.0
                    }
                    // Only x is replaced; y keeps the price.
                    dp.copy(x = newIndex)
                }
                drawing.copy(points = newPoints)
            }
            renderManager.pendingDrawings = transformedDrawings
            // Clearing and refilling the list in place keeps the same list object that other
            // holders reference, now with the converted drawings.
            drawings.clear()
            drawings.addAll(transformedDrawings)
        }

        // 2. Highlight Rect
        val selectedId = uiState.editingDrawingId
        // Set even when null, so a cleared selection reaches the render manager.
        renderManager.pendingSelectedId = selectedId
        // The rectangle is null when there is no editing id, the id is not among the pending
        // drawings, or the drawing has no points.
        highlightRect.value = selectedId?.let { id ->
            val dg = renderManager.pendingDrawings.find { it.id == id }
            if (dg != null && dg.points.isNotEmpty()) {
                if (dg.type == DrawingType.TEXT) {
                    val p = dg.points[0]
                    val px = xCalc.toPixel(p.x)
                    val py = yCalc.toPixel(p.y)
                    // A text drawing gets a fixed 80 by 80 pixel box centred on its first point.
                    Rect(px - 40f, py - 40f, px + 40f, py + 40f)
                } else {
                    val xPixels = dg.points.map { xCalc.toPixel(it.x) }
                    val yPixels = dg.points.map { yCalc.toPixel(it.y) }
                    // Other drawings get the bounding box of all their points: pixel points
                    // (10,50) and (30,20) give Rect(10,20,30,50).
                    Rect(xPixels.min(), yPixels.min(), xPixels.max(), yPixels.max())
                }
            } else null
        }

        // 3. Render State & Axis Markers
        val isDaily = uiState.chartPeriod == ETrendBarPeriod.D1
        // isEditing also covers a selected handle, but pendingEditing below receives only the drag
        // flag.
        val isEditing = gestureState.isDragging || gestureState.selectedIndex.intValue >= 0
        
        renderManager.pendingEditing = gestureState.isDragging
        renderManager.pendingIndex = gestureState.selectedIndex.intValue

        // Rebuilt here because the first block may have been skipped.
        val currentTimestamps = LongArray(priceBars.size) { priceBars[it].date.time }
        val periodMs = ChartPeriodHelper.periodToMillis(uiState.chartPeriod)

        // Vertical lines get only a time label and horizontal rays only a price label. Both use
        // the line colour with a contrasting text colour and are never highlighted. The selected
        // drawing is excluded because it is handled below.
        val passiveLineMarkers = renderManager.pendingDrawings
            .filter { (it.type == DrawingType.VERTICAL_LINE || it.type == DrawingType.HORIZONTAL_RAY) && it.id != selectedId }
            .flatMap { drawing ->
                val lineColor = drawing.style.lineColor.toArgb()
                val contrastColor = contrastColorFor(lineColor)
                drawing.points.map { p ->
                    val ts = indexToCoordinate(currentTimestamps, p.x, periodMs)
                    if (drawing.type == DrawingType.VERTICAL_LINE) {
                        AxisMarker(
                            timestamp = p.x,
                            price = p.y,
                            priceLabel = null,
                            timeLabel = DrawingCoordinateHelper.formatTimestamp(ts, isDaily),
                            isHighlighted = false,
                            bgColor = lineColor,
                            textColor = contrastColor
                        )
                    } else {
                        AxisMarker(
                            timestamp = p.x,
                            price = p.y,
                            priceLabel = DrawingCoordinateHelper.formatPrice(precision, p.y),
                            timeLabel = null,
                            isHighlighted = false,
                            bgColor = lineColor,
                            textColor = contrastColor
                        )
                    }
                }
            }

        // Empty when nothing is selected or the selected id is missing from the pending drawings.
        // In that case the colour values are null too.
        val selectedMarkers = selectedId?.let { id ->
            val dSelected = renderManager.pendingDrawings.find { it.id == id }
            val isVertical = dSelected?.type == DrawingType.VERTICAL_LINE
            val isHorizontalRay = dSelected?.type == DrawingType.HORIZONTAL_RAY
            val isRectangle = dSelected?.type == DrawingType.RECTANGLE
            val selLineColor = dSelected?.style?.lineColor?.toArgb()
            val contrastColor = selLineColor?.let { contrastColorFor(it) }

            // A rectangle with at least two points yields four markers: a time label for each of
            // its two points and a price label for each.
            if (isRectangle && dSelected != null && dSelected.points.size >= 2) {
                val p0 = dSelected.points[0]
                val p1 = dSelected.points[1]
                val sidx = gestureState.selectedIndex.intValue
                val isDragging = gestureState.isDragging
                
                // Köşelerdeki editing markerları için koordinat ve label hazırlama
                val ts0 = indexToCoordinate(currentTimestamps, p0.x, periodMs)
                val ts1 = indexToCoordinate(currentTimestamps, p1.x, periodMs)
                
                val timeLabel0 = DrawingCoordinateHelper.formatTimestamp(ts0, isDaily)
                val timeLabel1 = DrawingCoordinateHelper.formatTimestamp(ts1, isDaily)
                val priceLabel0 = DrawingCoordinateHelper.formatPrice(precision, p0.y)
                val priceLabel1 = DrawingCoordinateHelper.formatPrice(precision, p1.y)

                // While dragging, all four markers are highlighted. Otherwise the selected handle
                // index chooses them: index 2 highlights show0 (time of p0) and show3 (price of
                // p1).
                val show0 = isEditing && (isDragging || sidx in intArrayOf(0, 2, 4))
                val show1 = isEditing && (isDragging || sidx in intArrayOf(1, 3, 5))
                val show2 = isEditing && (isDragging || sidx in intArrayOf(0, 3, 6))
                val show3 = isEditing && (isDragging || sidx in intArrayOf(1, 2, 7))

                listOf(
                    AxisMarker(p0.x, p0.y, priceLabel = null, timeLabel = timeLabel0, isHighlighted = show0),
                    AxisMarker(p1.x, p1.y, priceLabel = null, timeLabel = timeLabel1, isHighlighted = show1),
                    AxisMarker(p0.x, p0.y, priceLabel = priceLabel0, timeLabel = null, isHighlighted = show2),
                    AxisMarker(p1.x, p1.y, priceLabel = priceLabel1, timeLabel = null, isHighlighted = show3)
                )
            } else {
                // Non-rectangle drawings get one marker per point. The same path is taken by a
                // rectangle with fewer than two points.
                dSelected?.points?.mapIndexed { index, p ->
                    val ts = indexToCoordinate(currentTimestamps, p.x, periodMs)
                    // Highlighted during a drag, or when this point's index is the selected
                    // handle.
                    val show = isEditing && (gestureState.isDragging || index == gestureState.selectedIndex.intValue)
                    if (isVertical) {
                        // While editing a vertical line, the marker's price follows the drag
                        // offset, converted from a y pixel to a value, instead of the stored
                        // price.
                        val updatedPrice = if (isEditing) yCalc.toValue(gestureState.dragOffset.floatValue).toDouble() else p.y
                        AxisMarker(
                            timestamp = p.x,
                            price = updatedPrice,
                            priceLabel = null,
                            timeLabel = DrawingCoordinateHelper.formatTimestamp(ts, isDaily),
                            isHighlighted = show,
                            bgColor = selLineColor,
                            textColor = contrastColor
                        )
                    } else if (isHorizontalRay) {
                        AxisMarker(
                            timestamp = p.x,
                            price = p.y,
                            priceLabel = DrawingCoordinateHelper.formatPrice(precision, p.y),
                            timeLabel = null,
                            isHighlighted = show,
                            bgColor = selLineColor,
                            textColor = contrastColor
                        )
                    } else {
                        // Other types carry both price and time labels, with the marker's default
                        // colours.
                        AxisMarker(
                            p.x,
                            p.y,
                            DrawingCoordinateHelper.formatPrice(precision, p.y),
                            DrawingCoordinateHelper.formatTimestamp(ts, isDaily),
                            show
                        )
                    }
                }
            } ?: emptyList()
        } ?: emptyList()

        // Passive markers come first, followed by those of the selected drawing.
        renderManager.pendingMarkers = passiveLineMarkers + selectedMarkers
        renderManager.applyPendingState()
        // Draws with the state just applied, so the markers and drawings set in this call are the
        // ones rendered.
        renderManager.renderDrawings(canvas, xCalc, yCalc, w, h)
    }
}
