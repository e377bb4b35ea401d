/*
 * Serializable request body with access and refresh tokens, both required.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTokensRequest(
    val accessToken: String,
    val refreshToken: String
)
