/*
 * Serializable body with a required email and a code that defaults to null.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailRequest(
    val email: String,
    val code: String? = null
)
