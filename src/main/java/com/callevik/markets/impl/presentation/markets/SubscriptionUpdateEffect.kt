/*
 * When shouldUpdate is true, clears the model's pending-subscription flag, pauses data only if the
 * subscription is currently Inactive, then calls onUpdated; otherwise does nothing.
 */
package com.callevik.markets.impl.presentation.markets

import com.callevik.profile.api.subscription.SubscriptionState

suspend fun subscriptionUpdateEffect(
    shouldUpdate: Boolean,
    model: MarketsScreenViewModel,
    onUpdated: () -> Unit,
) {
    if (shouldUpdate) {
        model.subscriptionPending = false
        // Copying the current state keeps every other field and unpauses data for any state other
        // than Inactive.
        model.setState(
            model.getState().copy(
                isDataPaused = model.subscriptionRepository.state.value is SubscriptionState.Inactive,
            )
        )
        onUpdated()
    }
}
