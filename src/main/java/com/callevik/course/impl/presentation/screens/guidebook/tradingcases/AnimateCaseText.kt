/*
 * Drives a case's content fade and text reveal along one of three paths, chosen by visible and
 * then textShown, and shares visibleState with the caller. Each animateTo suspends, so the steps
 * within a path run strictly in sequence.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun animateCaseText(
    visible: Boolean,
    contentAlpha: Animatable<Float, AnimationVector1D>,
    textProgress: Animatable<Float, AnimationVector1D>,
    textShown: Boolean,
    text: String,
    visibleState: MutableState<Boolean>
) {
    when {
        visible -> {
            visibleState.value = true
            contentAlpha.animateTo(1f)
            textProgress.animateTo(1f)
        }

        // Content stays visible; only the text progress restarts
        textShown -> {
            textProgress.animateTo(0f)
            // Duration scales with text length: a 20-character text reveals over 20 * 35 = 700 ms.
            textProgress.animateTo(1f, tween(text.length * 35, easing = LinearEasing))
        }

        else -> {
            visibleState.value = false
            contentAlpha.animateTo(0f)
            textProgress.animateTo(0f)
            // Blank text leaves the content faded out with visibleState false.
            if (text.isBlank()) return
            delay(300)
            visibleState.value = true
            contentAlpha.animateTo(1f, tween(300, easing = LinearEasing))
            // Text starts only after the 300 ms fade and a further 100 ms pause.
            delay(100)
            textProgress.animateTo(1f, tween(text.length * 35, easing = LinearEasing))
        }
    }
}
