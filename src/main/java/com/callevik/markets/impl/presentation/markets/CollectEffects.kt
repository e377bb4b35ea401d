/*
 * Routes one-shot effects from the markets view model to navigation callbacks, suspending for as
 * long as the effect flow is collected.
 */
package com.callevik.markets.impl.presentation.markets

import com.callevik.profile.api.subscription.SubscriptionScreenType

suspend fun collectEffects(
    model: MarketsScreenViewModel,
    onNavigateToChart: (Long, String) -> Unit,
    onNavigateToSubscription: (SubscriptionScreenType) -> Unit,
) {
    model.effects.collect { effect ->
        when (effect) {
            is MarketsScreenEffect.NavigateToChartScreen -> {
                // Live updates are unsubscribed on the model before the chart callback runs.
                model.unsubscribeToLiveUpdate()
                onNavigateToChart(effect.symbolId, effect.symbolName)
            }

            is MarketsScreenEffect.NavigateToSubscription -> onNavigateToSubscription(effect.screenType)
        }
    }
}
