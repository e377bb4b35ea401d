/*
 * Serializable trial-activation reply: a status string plus a nested credentials payload.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateTrialResponse(
    val status: String,
    val payload: Payload,
) {
    /**
     * Decodes as its own nested object.
     */
    @Serializable
    data class Payload(
        val apiKey: String,
        val accessToken: String,
        val refreshToken: String,
        val expires: Long,
    )
}
