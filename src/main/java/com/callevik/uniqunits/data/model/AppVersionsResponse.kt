/*
 * Gson-mapped app versions reply: a status string and an optional payload.
 */
package com.callevik.uniqunits.data.model

import com.google.gson.annotations.SerializedName

data class AppVersionsResponse(
  @SerializedName("status")
  val status: String?,

  @SerializedName("payload")
  val payload: AppVersionsPayloadDto?
)
