package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import com.callevik.chart.drawing.model.ChartDrawing

/**
 * Fade drawings in over 700ms: snaps the animation value to 0, animates
 * up to 1, then stores [capturedDrawings] in [prevDrawingsHolder].
 */
internal suspend fun fadeInPrevDrawings(
    fadeAnimatable: Animatable<Float, AnimationVector1D>,
    prevDrawingsHolder: PrevDrawingsHolder,
    capturedDrawings: List<ChartDrawing>,
) {
    // Snapping first restarts from transparent even if an earlier fade stopped partway.
    fadeAnimatable.snapTo(0f)
    fadeAnimatable.animateTo(1f, animationSpec = tween(700, easing = FastOutSlowInEasing))
    // This is stored only after the fade completes; if it is cancelled, the holder keeps its
    // previous drawings.
    prevDrawingsHolder.drawings = capturedDrawings
}
