package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.hit.DrawingHitTester
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingType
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
}
