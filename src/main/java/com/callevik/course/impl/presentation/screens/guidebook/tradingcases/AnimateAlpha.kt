/*
 * Suspends until the given alpha animates to 1 when targetVisible is true, else to 0.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateAlpha(
    alpha: Animatable<Float, AnimationVector1D>,
    targetVisible: Boolean
) {
    alpha.animateTo(if (targetVisible) 1f else 0f)
}
