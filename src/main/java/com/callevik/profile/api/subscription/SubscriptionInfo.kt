/*
 * Holds one subscription snapshot, where expires, currentDay, daysRemaining, endsOnDate and
 * progress may be null.
 */
package com.callevik.profile.api.subscription

data class SubscriptionInfo(
    val product: String,
    val productName: String,
    val isPro: Boolean,
    val isTrial: Boolean,
    val isActive: Boolean,
    val expires: Long?,
    val totalDays: Int,
    val currentDay: Int?,
    val daysRemaining: Int?,
    val endsOnDate: String?,
    val progress: Float?
)
