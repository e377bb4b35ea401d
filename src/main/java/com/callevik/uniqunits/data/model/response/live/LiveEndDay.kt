/*
 * Serializable live event whose default values let decoding succeed when symbol or type is absent.
 */
package com.callevik.uniqunits.data.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveEndDay(
    override val symbol: String = "",
    val type: String = "new-day"
): LiveEvent
