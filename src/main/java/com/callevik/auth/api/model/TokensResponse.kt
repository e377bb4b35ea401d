/*
 * Serializable token response: an optional status and a required payload of tokens.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TokensResponse(
    val status: String? = null,
    val payload: Tokens,
) {
    /**
     * Both tokens are non-null strings without defaults.
     */
    @Serializable
    data class Tokens(
        val accessToken: String,
        val refreshToken: String,
    )
}
