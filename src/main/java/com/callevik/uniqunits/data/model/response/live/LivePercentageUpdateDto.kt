package com.callevik.uniqunits.data.model.response.live

import kotlinx.serialization.Serializable

/**
 * DTO representing a live percentage update for a symbol.
 */
@Serializable
data class LivePercentageUpdateDto(
    override val symbol: String,
    val type: String,
    val percentage: List<PercentageDto>
) : LiveEvent {

    @Serializable
    data class PercentageDto(
        val id: Int,
        val perc: Double
    )
}
