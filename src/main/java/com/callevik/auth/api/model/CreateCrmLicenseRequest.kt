/*
 * Serializable request body giving a name and a product id for creating a CRM license.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateCrmLicenseRequest(
    val name: String,
    val idProduct: String
)
