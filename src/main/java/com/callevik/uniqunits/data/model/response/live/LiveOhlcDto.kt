/*
 * A kotlinx-serializable LiveEvent with a symbol, two required strings and four Double fields,
 * none of them nullable.
 */
package com.callevik.uniqunits.data.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveOhlcDto(
    override val symbol: String,
    val ts: String,
    val tf: String,
    val o: Double,
    val h: Double,
    val l: Double,
    val c: Double
) : LiveEvent
