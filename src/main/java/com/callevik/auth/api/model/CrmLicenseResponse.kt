/*
 * Decodes a status string and a nested license payload; both classes need @Serializable for
 * kotlinx.serialization to handle them.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CrmLicenseResponse(
    val status: String,
    val payload: Payload
) {
    @Serializable
    data class Payload(
        val id: Int,
        val apiKey: String,
        val idProduct: String,
        val productName: String,
        val name: String,
        val expires: Long?
    )
}
