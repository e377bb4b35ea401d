/*
 * Models a serialized login reply; defaults let missing keys decode to null or false, and outer
 * getters yield false or null without a payload.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val status: String? = null,
    val payload: Payload? = null
) {
    @Serializable
    data class Payload(
        val accessToken: String? = null,
        val refreshToken: String? = null,
        val needsVerification: Boolean = false,
        val email: String? = null
    ) {
        /**
         * Both tokens must be non-null and non-empty; one alone yields false.
         */
        val hasValidTokens: Boolean
            get() = !accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()
    }

    val hasValidTokens: Boolean
        get() = payload?.hasValidTokens == true

    val needsVerification: Boolean
        get() = payload?.needsVerification == true

    val verificationEmail: String?
        get() = payload?.email

}
