package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.advanceToNext(
    offsetAnimatable: Animatable<Offset, *>,
    shownAnimatable: Animatable<Float, *>,
    hiddenAnimatable: Animatable<Float, *>,
    fadeAnimatable: Animatable<Float, *>,
    index: Int,
    loadingState: MutableState<Boolean>,
    phaseState: MutableIntState,
) {
    // Reset
    offsetAnimatable.snapTo(Offset.Zero)
    // Snapping first means each transition starts from the same values, even if an earlier one was
    // cut off partway.
    shownAnimatable.snapTo(1f)
    hiddenAnimatable.snapTo(0f)
    fadeAnimatable.snapTo(0f)

    // Animate exit
    launch {
        offsetAnimatable.animateTo(Offset(0f, 800f), tween(700))
    }
    launch {
        shownAnimatable.animateTo(0f, tween(700))
    }
    launch {
        fadeAnimatable.animateTo(1f, tween(700))
    }

    // The wait matches the 700 ms tweens, so the phase changes only after the exit animations,
    // which run alongside this delay, have had time to finish.
    delay(700)
    phaseState.intValue = index + 1
    loadingState.value = false
    // Fade goes back to zero after the phase changes, so the next question starts unfaded.
    fadeAnimatable.snapTo(0f)
}
