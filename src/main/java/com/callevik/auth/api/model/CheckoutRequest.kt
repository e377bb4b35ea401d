/*
 * Checkout request body; the period defaults to one month and the method to "NOWPAYMENTS".
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutRequest(
    val idProduct: String,
    val periodMonths: Int = 1,
    val method: String = "NOWPAYMENTS"
)
