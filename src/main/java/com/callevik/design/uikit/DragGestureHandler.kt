package com.callevik.design.uikit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class DragGestureHandler(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val maxOffset: () -> Float,
    private val scope: CoroutineScope
) : PointerInputEventHandler {
    /**
     * detectDragGestures calls both as plain non-suspending callbacks. Both share the same
     * animatable, maxOffset and scope, and this suspends for as long as the pointer input stays
     * active.
     */
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragEnd = DismissAnimationAction(
                animatable = animatable,
                maxOffset = maxOffset,
                scope = scope
            ),
            onDrag = DragEndHandler(
                animatable = animatable,
                maxOffset = maxOffset,
                scope = scope
            )
        )
    }
}
