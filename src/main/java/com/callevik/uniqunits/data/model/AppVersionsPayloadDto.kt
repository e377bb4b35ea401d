/*
 * Gson-mapped app versions payload with latest and minimum versions, update URLs and maintenance
 * details; every field may be null.
 */
package com.callevik.uniqunits.data.model

import com.google.gson.annotations.SerializedName

data class AppVersionsPayloadDto(
  @SerializedName("latest_version")
  val latestVersion: String?,

  @SerializedName("min_supported_version")
  val minSupportedVersion: String?,

  @SerializedName("update_url")
  val updateUrl: List<String?>?,

  @SerializedName("maintenance")
  val maintenance: MaintenanceDto?
)
