/*
 * A kotlinx-serializable LiveEvent holding a symbol, a type string, two nullable strings and two
 * non-null Int volume counts.
 */
package com.callevik.uniqunits.data.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveMinuteVolumeDto(
    override val symbol: String,
    val type: String,
    val ts: String?,
    val mark: String?,
    val volume: Int,
    val volumeH: Int
) : LiveEvent
