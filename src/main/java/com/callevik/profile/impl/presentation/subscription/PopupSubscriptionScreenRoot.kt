package com.callevik.profile.impl.presentation.subscription

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

// ---------------------------------------------------------------------------
// Composable lambdas shared by the popup screens
// ---------------------------------------------------------------------------

private val popupScreenLambda0: @Composable () -> Unit = {
}

private val popupScreenLambda1: @Composable () -> Unit = {
}

private val popupScreenLambda2: @Composable () -> Unit = {
}

private val popupScreenLambda3: @Composable () -> Unit = {
}

private suspend fun collectSubscriptionEffects(
    viewModel: SubscriptionViewModel,
    onActivated: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // This suspends until the effects flow ends or the calling coroutine is cancelled, so launch
    // it in a scope tied to the screen.
    viewModel.effects.collect { effect ->
        when (effect) {
            SubscriptionEffect.SubscriptionActivated -> onActivated()
            SubscriptionEffect.NavigateBack -> onNavigateBack()
        }
    }
}

private suspend fun runTrialStartAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
) {
    // Animates from the current value to 1 over 450 ms and suspends until it finishes or is
    // cancelled.
    animatable.animateTo(1f, tween(450))
}
