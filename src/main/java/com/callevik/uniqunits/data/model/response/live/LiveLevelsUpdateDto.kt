/*
 * Holds one live levels update for a symbol; kotlinx.serialization maps it, and it implements
 * LiveEvent through the overridden symbol.
 */
package com.callevik.uniqunits.data.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveLevelsUpdateDto(
    override val symbol: String,
    val type: String,
    val globalExtremTop: Int,
    val globalExtremBottom: Int,
    val touchUpdates: List<TouchUpdateDto>,
    val newLevels: List<Int>,
    val endedLevels: List<Int>,
) : LiveEvent
