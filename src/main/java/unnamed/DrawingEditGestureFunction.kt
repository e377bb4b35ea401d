/*
 * Applies pointer input to chart drawings in one of two modes, fixed by which constructor is used.
 * The constructor taking onAction sets mode 0 for taps, and the one taking the render manager sets
 * mode 1 for drags; both store their object in target. A tap at least 600 ms after the last
 * recorded event either starts editing the nearest hit drawing or saves the drawing being edited.
 * A drag either shifts every point of the edited drawing or moves one selected point or rectangle
 * handle. It writes the result both to the render manager's pending drawings and to the shared
 * drawings list.
 */
package unnamed

import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.hit.DrawingHitTester
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.impl.presentation.screens.chart.handlers.DrawingEditGestureState
import com.callevik.chart.impl.presentation.screens.chart.utils.filterDrawings

/**
 * Gesture handler for editing drawings. Mode 0 handles taps (start or save an edit),
 * mode 1 handles drags (move the whole drawing or a single point).
 */
internal class DrawingEditGestureFunction : (Float, Float, ChartCoordinateCalculator, ChartCoordinateCalculator) -> Unit {
    private val mode: Int
    private val chartUiState: ChartUiState
    private val gestureState: DrawingEditGestureState
    /**
     * Holds the action callback in mode 0 or the render manager in mode 1, and invoke casts it
     * according to mode.
     */
    private val target: Any
    private val drawings: MutableList<ChartDrawing>

    constructor(
        chartUiState: ChartUiState,
        gestureState: DrawingEditGestureState,
        renderManager: DrawingRenderManager,
        drawings: MutableList<ChartDrawing>,
    ) {
        mode = 1
        this.chartUiState = chartUiState
        this.gestureState = gestureState
        target = renderManager
        this.drawings = drawings
    }

    constructor(
        gestureState: DrawingEditGestureState,
        drawings: MutableList<ChartDrawing>,
        onAction: (ChartScreenAction) -> Unit,
        chartUiState: ChartUiState,
    ) {
        mode = 0
        this.gestureState = gestureState
        this.drawings = drawings
        target = onAction
        this.chartUiState = chartUiState
    }

    override operator fun invoke(
        px: Float,
        py: Float,
        h: ChartCoordinateCalculator,
        v: ChartCoordinateCalculator,
    ) {
        if (mode == 0) {
            val onAction = target as (ChartScreenAction) -> Unit
            // Taps within 600 ms of lastEventTime are ignored. For example, with lastEventTime
            // 1000, a tap at 1500 does nothing and a tap at 1600 is handled.
            if (System.currentTimeMillis() - gestureState.lastEventTime.longValue >= 600L) {
                val result = DrawingHitTester.findNearestHit(px, py, drawings, h, v)
                if (result != null) {
                    onAction(ChartScreenAction.DrawingStartEdit(result.drawing.id))
                } else if (chartUiState.editingDrawingId != null) {
                    val drawing = chartUiState.filterDrawings()
                        .firstOrNull { it.id == chartUiState.editingDrawingId }
                    if (drawing != null) {
                        onAction(ChartScreenAction.DrawingSaveEdit(drawing, true))
                    }
                }
            }
            return
        }

        val dm = target as DrawingRenderManager
        // Drags do nothing unless some drawing is being edited.
        val editId = chartUiState.editingDrawingId ?: return

        // The vertical pointer position is stored before either branch, so it is recorded even
        // when a later early return fires.
        gestureState.dragOffset.floatValue = py

        if (gestureState.isDragging) {
            val startPxX = gestureState.startX.floatValue
            val startPxY = gestureState.startY.floatValue
            val dx = px - startPxX
            val dy = py - startPxY

            // selectedItems holds the points as they were at drag start. Each point is shifted in
            // pixels by the total offset from startX/startY, so the move never builds up from one
            // event to the next. For example, a point at pixel (100, 50) with the pointer moved
            // from (10, 10) to (30, 5) ends up at (120, 45).
            val origPoints = gestureState.selectedItems.value as List<DrawingPoint>
            val newPoints = origPoints.map { pt ->
                val oldPxX = h.toPixel(pt.x)
                val oldPxY = v.toPixel(pt.y)
                // Math.rint rounds time to the nearest whole value, with halves going to even,
                // while price is left unrounded.
                val time = Math.rint(h.toValue(oldPxX + dx))
                val price = v.toValue(oldPxY + dy)
                DrawingPoint(x = time, y = price)
            }

            val updatedPending = dm.pendingDrawings.map { d ->
                if (d.id == editId) d.copy(points = newPoints) else d
            }
            // The pending list and the caller's drawings list receive identical new points, so
            // both copies stay in step.
            dm.pendingDrawings = updatedPending

            drawings.replaceAll { d ->
                if (d.id == editId) d.copy(points = newPoints) else d
            }
        } else {
            val idx = gestureState.selectedIndex.intValue
            // A negative selectedIndex means nothing is grabbed, so the drag is ignored.
            if (idx < 0) return

            val t = Math.rint(h.toValue(px))
            val price = v.toValue(py)

            val drawing = drawings.firstOrNull { it.id == editId } ?: return

            val newPoints: List<DrawingPoint>
            // Rectangles use points[0] (tl) and points[1] (br). Handles 0 and 1 move a whole
            // corner, 2 and 3 move one coordinate of each corner, and 4 to 7 move a single edge
            // coordinate; any other index keeps the points. For example, index 5 at time 42 keeps
            // tl and sets br.x to 42.
            if (drawing.type == DrawingType.RECTANGLE && drawing.points.size >= 2) {
                val tl = drawing.points[0]
                val br = drawing.points[1]
                newPoints = when (gestureState.selectedIndex.intValue) {
                    0 -> listOf(DrawingPoint(t, price), br)
                    1 -> listOf(tl, DrawingPoint(t, price))
                    2 -> listOf(tl.copy(x = t), br.copy(y = price))
                    3 -> listOf(tl.copy(y = price), br.copy(x = t))
                    4 -> listOf(tl.copy(x = t), br)
                    5 -> listOf(tl, br.copy(x = t))
                    6 -> listOf(tl.copy(y = price), br)
                    7 -> listOf(tl, br.copy(y = price))
                    else -> drawing.points
                }
            } else {
                val mutablePoints = drawing.points.toMutableList()
                // For other types the index picks the point to replace. An index past the end
                // leaves the points as they were, but they are still written back.
                if (gestureState.selectedIndex.intValue < mutablePoints.size) {
                    val idx2 = gestureState.selectedIndex.intValue
                    mutablePoints[idx2] = DrawingPoint(t, price)
                }
                newPoints = mutablePoints
            }

            val updatedPending = dm.pendingDrawings.map { d ->
                if (d.id == editId) d.copy(points = newPoints) else d
            }
            dm.pendingDrawings = updatedPending

            drawings.replaceAll { d ->
                if (d.id == editId) d.copy(points = newPoints) else d
            }
        }
    }
}
