/*
 * Serializable checkout reply made of a status string and a nested payload.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutResponse(
    val status: String,
    val payload: Payload
) {
    /**
     * The payload carries an API key and a numeric payment id.
     */
    @Serializable
    data class Payload(
        val apiKey: String,
        val paymentId: Int
    )
}
