package com.callevik.profile.impl.presentation.subscription

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

// Drag gesture detection on the banner
private suspend fun PointerInputScope.handleBannerDrag(dragTotal: MutableFloatState, onSwipeUp: () -> Unit) {
    // This can only be called from a pointerInput block, because it needs the PointerInputScope
    // receiver.
    detectVerticalDragGestures(
        // Bodies of unnamed/LayoutSizeTracker kind 3 and unnamed/MultiActionLambda kind 10: a new
        // drag starts from zero; dragging far enough upwards triggers the action.
        onDragStart = { dragTotal.floatValue = 0f },
        onVerticalDrag = { change, dy ->
            dragTotal.floatValue = dragTotal.floatValue + dy
            if (dragTotal.floatValue < -40.0f) {
                change.consume()
                dragTotal.floatValue = 0f
                onSwipeUp()
            }
        },
    )
}
