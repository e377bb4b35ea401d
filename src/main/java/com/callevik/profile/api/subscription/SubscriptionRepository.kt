package com.callevik.profile.api.subscription

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * StateFlows always hold a value and hand new collectors the latest; events, a SharedFlow, keeps
 * no current value.
 */
interface SubscriptionRepository {
    /** Current subscription state as a reactive flow. */
    val state: StateFlow<SubscriptionState>

    /** Extended subscription info as a reactive flow. */
    val info: StateFlow<SubscriptionInfo?>

    /** Screen type for subscription UI routing. */
    val screenType: StateFlow<SubscriptionScreenType>

    /** One-shot subscription events. */
    val events: SharedFlow<SubscriptionEvent>

    /** Fetch the latest subscription status. */
    suspend fun refresh()

    /** Activate a trial subscription. */
    suspend fun activateTrial()
}
