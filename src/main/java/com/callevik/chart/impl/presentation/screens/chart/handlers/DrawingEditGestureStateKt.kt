package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberDrawingEditGestureState(): DrawingEditGestureState {
    // Kept across recompositions and recreated only after leaving and re-entering composition.
    return remember { DrawingEditGestureState() }
}
