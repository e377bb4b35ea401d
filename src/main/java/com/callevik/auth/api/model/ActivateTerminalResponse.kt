/*
 * Serializable response whose payload nests both tokens; Tokens is annotated too so payload can be
 * encoded.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateTerminalResponse(
    val payload: Tokens
) {
    @Serializable
    data class Tokens(
        val accessToken: String,
        val refreshToken: String
    )
}
