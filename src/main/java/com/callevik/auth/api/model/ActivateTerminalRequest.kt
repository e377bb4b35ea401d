/*
 * Serializable request body holding only an API key string; kotlinx generates its serializer.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateTerminalRequest(
    val apiKey: String,
)
