/*
 * Serializable registration payload whose four fields are all required, non-null strings.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationRequest(
    val login: String,
    val email: String,
    val password: String,
    val country: String
)
