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
     * Every lambda runs, in this order, on each tap, and onDoubleTap receives the tap position.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { offset ->
                onPress()
                onTap()
                onDoubleTap(offset)
                onLongPress()
            },
        )
    }
}
