/*
 * After a 150 ms pause, fades innerAlpha in linearly over 600 ms once outerAlpha is fully shown.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

private suspend fun revealInnerAlpha(
    outerAlpha: Animatable<Float, AnimationVector1D>,
    innerAlpha: Animatable<Float, AnimationVector1D>
) {
    // Skips unless outer has reached 1 and inner is exactly 0, so an inner fade already under way
    // is not restarted.
    if (!(outerAlpha.value >= 1f) || innerAlpha.value != 0f) return
    delay(150)
    innerAlpha.animateTo(1f, tween(600, easing = LinearEasing))
}
