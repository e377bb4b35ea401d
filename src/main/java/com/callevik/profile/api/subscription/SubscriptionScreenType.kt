package com.callevik.profile.api.subscription

/**
 * Screen type for subscription UI routing.
 */
sealed interface SubscriptionScreenType {
    /** Trial expiring soon, with [daysRemaining]. */
    data class TrialExpiring(
        val daysRemaining: Int
    ) : SubscriptionScreenType

    /** Trial can be activated. */
    data object TrialActivation : SubscriptionScreenType

    /** Active trial at [currentDay] out of [totalDays]. */
    data class TrialActive(
        val currentDay: Int,
        val totalDays: Int,
        val endsOnDate: String
    ) : SubscriptionScreenType

    /** Trial expired. */
    data object TrialExpired : SubscriptionScreenType

    /** Pro subscription expired. */
    data object ProExpired : SubscriptionScreenType

    /** Pro subscription expiring soon, with [daysRemaining]. */
    data class ProExpiring(
        val daysRemaining: Int
    ) : SubscriptionScreenType

    /** Active Pro subscription. */
    data object Pro : SubscriptionScreenType

    /** No subscription screen to show. */
    data object None : SubscriptionScreenType
}
