package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import com.callevik.course.api.model.NarrativeBubble

/**
 * Reveal bubbles: snaps to 0, then fades in over 1200ms when any bubble is a
 * bubble-plus, otherwise shows them at once.
 */
internal suspend fun revealBubbles(animatable: Animatable<Float, AnimationVector1D>, bubbles: List<NarrativeBubble>) {
    animatable.snapTo(0f)
    // An empty list has no bubble-plus, so it snaps straight to 1.
    val hasBubblePlus = bubbles.any { it.bubblePlus }
    if (hasBubblePlus) {
        // A single bubble-plus is enough to fade in the whole reveal.
        animatable.animateTo(1f, tween(1200, easing = FastOutSlowInEasing))
    } else {
        animatable.snapTo(1f)
    }
}
