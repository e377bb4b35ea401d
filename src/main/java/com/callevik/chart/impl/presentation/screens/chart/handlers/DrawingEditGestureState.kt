package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.hit.DrawingHitTester
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.presentation.screens.chart.utils.indexToCoordinate
import kotlin.math.hypot

/**
 * Every field is Compose state, so composables reading it recompose when it changes.
 */
class DrawingEditGestureState {
    /**
     * -1 means no item is selected.
     */
    val selectedIndex = mutableIntStateOf(-1)
    val dragging = mutableStateOf(false)
    val startX = mutableFloatStateOf(0f)
    val startY = mutableFloatStateOf(0f)
    val selectedItems: MutableState<List<Any>> = mutableStateOf(emptyList())
    val dragOffset = mutableFloatStateOf(0f)
    val lastEventTime = mutableLongStateOf(0L)
    val isDragging: Boolean get() = dragging.value

    /**
     * Starts a drag on the drawing being edited: a handle under the finger is stored by index with
     * dragging false, a hit on its body stores -1 with dragging true. Returns whether the touch was
     * taken.
     */
    fun onDragStart(
        offsetX: Float,
        offsetY: Float,
        cxToPx: ChartCoordinateCalculator,
        cyToPx: ChartCoordinateCalculator,
        drawings: List<ChartDrawing>,
        uiState: ChartUiState,
    ): Boolean {
        // Without a drawing in edit mode, or if its id is no longer in drawings, the touch is
        // reported as not handled.
        if (uiState.editingDrawingId == null) return false
        val editing = drawings.find { it.id == uiState.editingDrawingId } ?: return false
        val isRect = editing.type == DrawingType.RECTANGLE ||
            editing.type == DrawingType.HIGHLIGHT_RECTANGLE
        // Rectangles with at least two points use the eight-handle search. A rectangle with fewer
        // points never gets a handle. Any other type takes the first point within HIT_THRESHOLD in
        // list order, not the nearest one.
        val handleIdx: Int? = if (!isRect || editing.points.size < 2) {
            if (isRect) {
                null
            } else {
                editing.points.indices.firstOrNull { i ->
                    val distance = hypot(
                        offsetX - cxToPx.toPixel(editing.points[i].x),
                        offsetY - cyToPx.toPixel(editing.points[i].y),
                    )
                    distance <= DrawingHitTester.HIT_THRESHOLD
                }
            }
        } else {
            // The grab radius shrinks to each better distance, so the loop keeps the closest
            // handle; on a tie the earlier index (corners before edge midpoints) wins.
            var editHandleSize = DrawingHitTester.HANDLE_SIZE
            var nearest: Int? = null
            val p0SX = cxToPx.toPixel(editing.points[0].x)
            val p0SY = cyToPx.toPixel(editing.points[0].y)
            val p1SX = cxToPx.toPixel(editing.points[1].x)
            val p1SY = cyToPx.toPixel(editing.points[1].y)
            // Corners first, then the midpoints of the edges.
            val rectHandles = arrayOf(
                floatArrayOf(p0SX, p0SY),
                floatArrayOf(p1SX, p1SY),
                floatArrayOf(p0SX, p1SY),
                floatArrayOf(p1SX, p0SY),
                floatArrayOf(p0SX, (p0SY + p1SY) / 2f),
                floatArrayOf(p1SX, (p0SY + p1SY) / 2f),
                floatArrayOf((p0SX + p1SX) / 2f, p0SY),
                floatArrayOf((p0SX + p1SX) / 2f, p1SY),
            )
            rectHandles.forEachIndexed { i, pt ->
                val dist = hypot(offsetX - pt[0], offsetY - pt[1])
                if (dist < editHandleSize) {
                    editHandleSize = dist
                    nearest = i
                }
            }
            nearest
        }
        if (handleIdx == null) {
            // The body hit test runs against the edited drawing only.
            DrawingHitTester.findNearestHit(offsetX, offsetY, listOf(editing), cxToPx, cyToPx) ?: return false
        }
        selectedIndex.intValue = handleIdx ?: -1
        dragging.value = handleIdx == null
        startX.floatValue = offsetX
        startY.floatValue = offsetY
        dragOffset.floatValue = offsetY
        selectedItems.value = ArrayList(editing.points)
        return true
    }

    /**
     * A tap in drawing mode (from unnamed/DispatchingLambda2 kind 0): [index] is a bar index and
     * [price] a price; each call appends one point to the draft held in [draft].
     */
    fun onTap(
        index: Double,
        price: Double,
        uiState: ChartUiState,
        bars: List<PriceBar>,
        text: String,
        draft: MutableState<List<Pair<Double, Double>>>,
        onAction: (ChartScreenAction) -> Unit,
    ) {
        val points = draft.value + Pair(index, price)
        // Number of points needed before the drawing is finished
        val required = when (uiState.drawingDraftType) {
            DrawingType.HORIZONTAL_RAY,
            DrawingType.VERTICAL_LINE,
            DrawingType.ARROW_UP,
            DrawingType.ARROW_DOWN,
            DrawingType.TEXT,
            DrawingType.BUBBLE,
            -> 1
            DrawingType.TRAJECTORY -> 100
            DrawingType.TREND_LINE,
            DrawingType.RAY,
            DrawingType.ARROW,
            DrawingType.RECTANGLE,
            DrawingType.HIGHLIGHT_RECTANGLE,
            -> 2
            null -> 0
        }
        // Until enough points are collected, or while no draft type is set, the point is only
        // stored and no drawing is emitted.
        val type = uiState.drawingDraftType
        if (points.size < required || type == null) {
            draft.value = points
            return
        }
        // Only TEXT drawings keep the text; every other type gets null.
        val drawing = ChartDrawing(
            type = type,
            points = toDrawingPoints(points, bars, uiState),
            text = if (type == DrawingType.TEXT) text else null,
        )
        // The event time is recorded before the finish action is sent.
        lastEventTime.longValue = System.currentTimeMillis()
        onAction(ChartScreenAction.DrawingFinishDraw(drawing))
        // The draft is cleared after dispatch, so the next tap starts a new drawing.
        draft.value = emptyList()
    }

    /**
     * A double tap in drawing mode (from unnamed/ChartActionLambda variant 0): a trajectory draft
     * of two or more points is finished; otherwise nothing happens and the draft is kept.
     */
    fun finishTrajectory(
        uiState: ChartUiState,
        bars: List<PriceBar>,
        draft: MutableState<List<Pair<Double, Double>>>,
        onAction: (ChartScreenAction) -> Unit,
    ) {
        if (draft.value.size < 2 || uiState.drawingDraftType != DrawingType.TRAJECTORY) return
        val drawing = ChartDrawing(type = DrawingType.TRAJECTORY, points = toDrawingPoints(draft.value, bars, uiState))
        // Guard: set time before DrawingFinishDraw
        lastEventTime.longValue = System.currentTimeMillis()
        onAction(ChartScreenAction.DrawingFinishDraw(drawing))
        // Reset the drawing points
        draft.value = emptyList()
    }

    /**
     * Bar indices to times: in-range indices use that bar's time. Past the end, with 10 bars, index
     * 10 lands one period after the last bar and index 12 lands three periods after it. With no
     * bars the base time is 0.0.
     */
    private fun toDrawingPoints(points: List<Pair<Double, Double>>, bars: List<PriceBar>, uiState: ChartUiState) =
        points.map { (i, p) ->
            // Indices past the last bar are extrapolated by the chart period
            val time = when (i.toInt()) {
                in bars.indices -> bars[i.toInt()].date.time.toDouble()
                else -> (bars.lastOrNull()?.date?.time?.toDouble() ?: 0.0) +
                    ((i - bars.size + 1.0) * ChartPeriodHelper.periodToMillis(uiState.chartPeriod))
            }
            DrawingPoint(time, p)
        }

    /**
     * The end of a drag on the edited drawing (from unnamed/ChartActionLambda variant 1): its
     * points in [drawings] are bar indices, turned back into times on [bars] and saved.
     */
    fun commit(
        uiState: ChartUiState,
        drawings: List<ChartDrawing>,
        bars: List<PriceBar>,
        onAction: (ChartScreenAction) -> Unit,
    ) {
        val editingId = uiState.editingDrawingId ?: return
        // Returns without saving and without resetting the gesture state when the edited drawing
        // is not in the list.
        val editingDrawing = drawings.find { it.id == editingId } ?: return
        val tMs = LongArray(bars.size) { bars[it].date.time }
        val periodMs = ChartPeriodHelper.periodToMillis(uiState.chartPeriod)
        val finalDrawing = editingDrawing.copy(
            points = editingDrawing.points.map { point -> point.copy(x = indexToCoordinate(tMs, point.x, periodMs)) },
        )
        onAction(ChartScreenAction.DrawingSaveEdit(finalDrawing, false))
        // Reset the gesture state
        selectedIndex.intValue = -1
        dragging.value = false
    }
}
