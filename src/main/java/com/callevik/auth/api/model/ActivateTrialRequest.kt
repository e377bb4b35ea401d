/*
 * Serializable request body pairing platform and identifier strings; both are required, having no
 * defaults.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateTrialRequest(
    val platform: String,
    val identifier: String
)
