/*
 * Kotlinx-serialization model of a daily indicators response: a nullable status and a payload of
 * optional level entries and per-day volume records.
 */
package com.callevik.data.chart.dto

import kotlinx.serialization.Serializable

@Serializable
data class HistoricalDayIndicatorsDto(
    val status: String?,
    val payload: Payload
) {
    /**
     * Levels reuse the hourly DTO's type; either list is null when missing from the input.
     */
    @Serializable
    data class Payload(
        val levels: List<HistoricalHourIndicatorsDto.Payload.LevelsResponse>? = null,
        val days: List<DayResponse>? = null
    )

    @Serializable
    data class DayResponse(
        val ts: String,
        val volume: Long? = null,
        val volMark: String? = null
    )
}
