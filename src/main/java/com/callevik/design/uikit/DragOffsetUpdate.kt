/*
 * Snaps the animatable by one drag delta with no animation, clamped between 0 and the maxOffset()
 * value read at call time.
 */
package com.callevik.design.uikit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class DragOffsetUpdate(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val delta: Float,
    private val maxOffset: () -> Float
) {
    suspend operator fun invoke() {
        animatable.snapTo((animatable.value + delta).coerceIn(0f, maxOffset()))
    }
}
