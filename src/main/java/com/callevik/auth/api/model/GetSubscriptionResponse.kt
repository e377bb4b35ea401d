/*
 * Models a serializable subscription reply whose optional payload holds product and activation
 * details, with helpers that treat a missing payload as no subscription.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSubscriptionResponse(
    val status: String,
    val payload: Payload?
) {
    @Serializable
    data class Payload(
        val product: String,
        val productName: String,
        val expires: Long?,
        val apiKey: String,
        val active: Boolean
    )

    val hasSubscription: Boolean
        get() = payload != null

    /**
     * Comparing to true makes a null payload count as inactive.
     */
    fun isActive(): Boolean = payload?.active == true

    /**
     * Exact, case-sensitive match against the constants below.
     */
    fun isPro(): Boolean = payload?.product == PRODUCT_PRO

    fun isTrial(): Boolean = payload?.product == PRODUCT_TRIAL

    companion object {
        const val PRODUCT_TRIAL = "trial"
        const val PRODUCT_PRO = "pro"
    }
}
