/*
 * Serializable live event wrapping a nested record; no field has a default, so decoding needs
 * every one present.
 */
package com.callevik.uniqunits.data.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveLastQubeUpdateDto(
    override val symbol: String,
    val type: String,
    val lastQube: LastQube,
): LiveEvent {
    /**
     * Nested record whose ts and mark stay plain strings, with no parsing into other types.
     */
    @Serializable
    data class LastQube(
        val ts: String,
        val mark: String,
    )
}
