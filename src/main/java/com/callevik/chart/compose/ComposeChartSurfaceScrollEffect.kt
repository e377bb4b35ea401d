package com.callevik.chart.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import unnamed.ChartStateUpdater

internal suspend fun composeChartSurfaceScrollEffect(
    duration: Long,
    items: List<*>,
    state: ChartState,
) {
    val job = state.scrollJob
    // A non-positive duration or an empty list leaves scrolling untouched.
    if (duration > 0) {
        if (items.isNotEmpty()) {
            job.value?.cancel()
            job.value = null

            // 100 items with 30 visible give 94, which is 24 past the last full view.
            val continuedPosition = (items.size - state.visibleCount.doubleValue) + 24
            // Never negative: 10 items with 40 visible becomes 0.
            val endPosition = if (continuedPosition < 0) {
                0.0
            } else {
                continuedPosition
            }

            val animatable = Animatable(state.scrollOffset.doubleValue.toFloat())

            animatable.animateTo(
                targetValue = endPosition.toFloat(),
                animationSpec = tween(durationMillis = 700, easing = androidx.compose.animation.core.a),
                block = ChartStateUpdater(
                    state,
                    1
                ),
            )
        }
    }
}
