/*
 * One-shot navigation events from the markets view model, each handled in collectEffects by
 * calling the matching navigation callback.
 */
package com.callevik.markets.impl.presentation.markets

import com.callevik.profile.api.subscription.SubscriptionScreenType

sealed interface MarketsScreenEffect {
    data class NavigateToChartScreen(
        val symbolId: Long,
        val symbolName: String
    ) : MarketsScreenEffect

    data class NavigateToSubscription(
        val screenType: SubscriptionScreenType,
    ) : MarketsScreenEffect
}
