/*
 * Maintenance-mode flag and optional message, read through Gson field names.
 */
package com.callevik.uniqunits.data.model

import com.google.gson.annotations.SerializedName

data class MaintenanceDto(
    @SerializedName("enabled")
    val enabled: Boolean = false,

    @SerializedName("message")
    val message: String?
)
