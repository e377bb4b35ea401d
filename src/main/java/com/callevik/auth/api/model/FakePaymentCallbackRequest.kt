/*
 * Serializable request body that identifies a payment; status falls back to "success" when it is
 * not supplied.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class FakePaymentCallbackRequest(
    val idPayment: Int,
    val status: String = "success"
)
