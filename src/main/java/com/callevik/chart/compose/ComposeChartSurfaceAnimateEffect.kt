/*
 * Drives a pulsing animation value. It first snaps the animatable to 0. If the state's highlighted
 * index is non-null, it then loops 0 → 1 → 0 with 500 ms tweens until the calling coroutine is
 * cancelled. Otherwise it returns with the value resting at 0.
 */
package com.callevik.chart.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun composeChartSurfaceAnimateEffect(
    state: ChartState,
    animatable: Animatable<Float, AnimationVector1D>,
) {
    val isLoading = state.highlightedIndex.value

    // Snapping first means each restart begins at 0, and a null index leaves the value at 0
    // instead of wherever the last pulse stopped.
    animatable.snapTo(0f)
    if (isLoading != null) {
        // Pulse between 0 and 1 for as long as the effect runs
        while (true) {
            // Each up-and-down pass takes 1000 ms in total, and animateTo suspends until its half
            // finishes.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 500, easing = androidx.compose.animation.core.b)
            )
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 500, easing = androidx.compose.animation.core.b)
            )
        }
    }
}
