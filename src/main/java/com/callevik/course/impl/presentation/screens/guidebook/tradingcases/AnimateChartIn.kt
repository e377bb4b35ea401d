package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Animate the chart's left-to-right [drawProgress] reveal. Snaps to 0;
 * without [animate] it jumps straight to 1. Otherwise it waits until
 * [beatIdState] holds a beat, then animates to 1 over [durationMs].
 */
internal suspend fun animateChartIn(
    drawProgress: Animatable<Float, AnimationVector1D>,
    animate: Boolean,
    durationMs: Int,
    beatIdState: MutableState<String?>,
) {
    // The reset happens before the wait, so the chart stays hidden until a beat is shown.
    drawProgress.snapTo(0f)
    if (!animate) {
        drawProgress.snapTo(1f)
        return
    }
    // If a beat id is already set, this continues at once; while it stays null, progress stays at
    // 0.
    snapshotFlow { beatIdState.value != null }.first { it }
    drawProgress.animateTo(1f, animationSpec = tween(durationMs, easing = FastOutSlowInEasing))
}
