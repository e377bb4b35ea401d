/*
 * Scrolls the chart toward the end of its items by animating the state's start index over 700 ms.
 * Any running viewport job is cancelled first so that two animations do not write to the start
 * index at once.
 */
package com.callevik.chart.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun composeChartSurfaceScrollEffect(
    duration: Long,
    items: List<*>,
    state: ChartState,
) {
    // A non-positive duration or an empty item list leaves the viewport untouched.
    if (duration > 0) {
        if (items.isNotEmpty()) {
            state.viewportJob?.cancel()
            state.viewportJob = null

            // With 100 items and 30 visible, the target is 100 − 30 + 24 = 94; a negative result
            // is clamped to 0.
            val continuedPosition = (items.size - state.visibleCount) + 24
            val endPosition = if (continuedPosition < 0) {
                0.0
            } else {
                continuedPosition
            }

            val animatable = Animatable(state.startIndex.toFloat())

            // The block runs on every animation frame, so the start index moves continuously
            // rather than only at the end.
            animatable.animateTo(
                targetValue = endPosition.toFloat(),
                animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing),
                block = { state.startIndex = value.toDouble() },
            )
        }
    }
}
