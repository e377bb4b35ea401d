package com.callevik.data.chart.dto

import kotlinx.serialization.Serializable

/**
 * Response wrapper for HistoricalMinuteIndicators API
 */
@Serializable
data class HistoricalMinuteIndicatorsDto(
    val status: String?,
    val payload: List<UniqMinuteResponse>? = null,
){

    /**
     * UniqMinuteResponse represents a single minute's data
     */
    @Serializable
    data class UniqMinuteResponse(
        val ts: String? = null,           // Timestamp string
        val volume: Long? = null,
        val volMark: String? = null,      // Volume indicator
    )
}
