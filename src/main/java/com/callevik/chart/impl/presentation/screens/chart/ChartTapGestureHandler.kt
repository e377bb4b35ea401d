package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input handler that forwards taps to the given lambdas.
 */
private class ChartTapGestureHandler(
    private val onPress: () -> Unit,
    private val onTap: () -> Unit,
    private val onDoubleTap: (Offset) -> Unit,
    private val onLongPress: () -> Unit,
) : PointerInputEventHandler {
    /**
     * Each lambda runs for its own gesture, and onDoubleTap receives the tap position.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { onPress() },
            onTap = { onTap() },
            onDoubleTap = { offset -> onDoubleTap(offset) },
            onLongPress = { onLongPress() },
        )
    }
}
