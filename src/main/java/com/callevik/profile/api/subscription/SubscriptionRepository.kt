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

    /** Whether trial activation was denied for this device. */
    val screenType: StateFlow<Boolean>

    /** One-shot subscription events: the screen type the UI should show. */
    val events: SharedFlow<SubscriptionScreenType>

    /** Fetch the latest subscription status. */
    suspend fun checkSubscription(): SubscriptionScreenType?

    /** Activate a trial subscription. */
    suspend fun activateTrial(): TrialActivationOutcome
}
