package com.callevik.profile.impl.presentation.subscription

import androidx.compose.foundation.gestures.j
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.LayoutSizeTracker
import unnamed.MultiActionLambda

// Drag gesture detection on the banner
private suspend fun PointerInputScope.handleBannerDrag() {
    // This can only be called from a pointerInput block, because it needs the PointerInputScope
    // receiver.
    j(
        LayoutSizeTracker(null, 3),
        MultiActionLambda(10, null, null),
    )
}
