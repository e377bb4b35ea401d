package com.callevik.chart.compose

import androidx.compose.runtime.State
import com.callevik.chart.compose.layers.LevelLine

/**
 * The surface's latest parameters and callbacks, read by the gesture handlers while a gesture runs
 * (built once in ComposeChartSurface, in the order of its rememberUpdatedState values).
 */
internal class ChartGestureInputs(
    val isEditing: State<Boolean>,
    val editId: State<String?>,
    val levelCount: State<Int>,
    val panelFraction: State<Int>,
    val hasMoreBefore: State<Boolean>,
    val hasMoreAfter: State<Boolean>,
    val levelLines: State<List<LevelLine>>,
    val zoomEnabled: State<Boolean>,
    val onLoadMore: State<((Boolean) -> Unit)?>,
    val maxValue: State<Double?>,
    val onEditingDrag: State<((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Unit)?>,
    val onEditingDragEnd: State<(() -> Unit)?>,
    val onSingleTap: State<((Double, Double) -> Unit)?>,
    val onLongPressEnd: State<(() -> Unit)?>,
    val onEditingDragStart: State<((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Boolean)?>,
    val drawingHitTest: State<((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Boolean)?>,
    val onDrawingTap: State<((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Unit)?>,
    val onDrawingTapEnd: State<((Float, Float, LinearCoordinateCalculator, LinearCoordinateCalculator) -> Unit)?>,
    val onToolCancel: State<(() -> Unit)?>,
    val onDoubleTap: State<(() -> Unit)?>,
    val onResetZoom: State<(() -> Unit)?>,
    val tickSize: State<Double?>,
) {
    var onDown: (() -> Unit)? = null
    var onUp: (() -> Unit)? = null
    // A tapped level line, with the tap's x in px.
    var onTap: ((LevelLine, Float) -> Unit)? = null
}
