package com.callevik.profile.api.subscription

/**
 * Reactive subscription state exposed by [SubscriptionRepository].
 */
sealed interface SubscriptionState {
    data object Loading : SubscriptionState

    /**
     * Kept apart from Inactive, so an undetermined status is not treated as having no
     * subscription.
     */
    data object Unknown : SubscriptionState

    /** Active subscription for [product] until [expires]. */
    data class Active(
        val product: String,
        val expires: Long
    ) : SubscriptionState

    data object Inactive : SubscriptionState

    /** Failure with a description in [message]. */
    data class Error(
        val message: String
    ) : SubscriptionState
}
