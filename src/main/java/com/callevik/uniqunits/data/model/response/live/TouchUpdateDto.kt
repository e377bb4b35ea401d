package com.callevik.uniqunits.data.model.response.live

import kotlinx.serialization.Serializable

/**
 * DTO for touch updates from the live feed.
 *
 * @property levelId The ID of the level
 * @property touches The number of touches for the level
 * @property state The state of the touch event
 * @property isResistance Resistance flag of the level, absent when not sent
 */
@Serializable
data class TouchUpdateDto(
    val levelId: Int,
    val touches: Int,
    val state: String,
    val isResistance: Int? = null
)
