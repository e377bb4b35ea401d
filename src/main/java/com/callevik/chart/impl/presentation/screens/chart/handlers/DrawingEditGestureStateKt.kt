package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDrawingEditGestureState(): DrawingEditGestureState {
    // Kept across recompositions and recreated only after leaving and re-entering composition.
    return remember { DrawingEditGestureState() }
}

/** Whether the touch at ([x], [y]) px lies on one of the drawings on the chart. */
internal fun hitTestDrawing(
    drawings: List<com.callevik.chart.drawing.model.ChartDrawing>,
    x: Float,
    y: Float,
    xCalc: com.callevik.chart.core.ChartCoordinateCalculator,
    yCalc: com.callevik.chart.core.ChartCoordinateCalculator,
): Boolean = com.callevik.chart.drawing.hit.DrawingHitTester.findNearestHit(x, y, drawings, xCalc, yCalc) != null
