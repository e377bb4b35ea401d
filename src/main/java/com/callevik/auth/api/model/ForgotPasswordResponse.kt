/*
 * Serializable forgot-password reply: a status string and a nested payload carrying the reset
 * token.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordResponse(
    val status: String,
    val payload: Payload
) {
    @Serializable
    data class Payload(
        val resetToken: String
    )
}
