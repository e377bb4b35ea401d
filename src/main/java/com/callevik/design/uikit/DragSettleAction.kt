/*
 * On release, animates the offset over 200 ms to maxOffset() if it is past 30% of it, else back to
 * 0; a limit of 420 gives threshold 126.
 */
package com.callevik.design.uikit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class DragSettleAction(
    private val maxOffset: () -> Float,
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {
        val threshold = maxOffset() * 0.3f
        val target = if (animatable.value > threshold) maxOffset() else 0f
        animatable.animateTo(target, animationSpec = tween(200))
    }
}
