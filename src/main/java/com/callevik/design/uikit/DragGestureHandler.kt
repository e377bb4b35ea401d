package com.callevik.design.uikit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragGestureHandler(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val maxOffset: () -> Float,
    private val scope: CoroutineScope
) : PointerInputEventHandler {
    /**
     * detectHorizontalDragGestures calls both as plain non-suspending callbacks. Both share the same
     * animatable, maxOffset and scope, and this suspends for as long as the pointer input stays
     * active.
     */
    override suspend fun PointerInputScope.invoke() {
        // The bodies of DismissAnimationAction.java / DragEndHandler.java: on release the card
        // settles open or closed (DragSettleAction); each drag consumes the change and moves the
        // offset by the Float horizontal delta (DragOffsetUpdate).
        detectHorizontalDragGestures(
            onDragEnd = {
                scope.launch { DragSettleAction(maxOffset = maxOffset, animatable = animatable)() }
            },
            onHorizontalDrag = { change, dragAmount ->
                change.consume()
                scope.launch { DragOffsetUpdate(animatable = animatable, delta = dragAmount, maxOffset = maxOffset)() }
            }
        )
    }
}
