/*
 * Describes the JSON shape of historical hourly indicator data for kotlinx.serialization: a status
 * string plus a payload grouping levels, hourly bars, qube marks and day extremes. Levels nest
 * per-day details and hourly bars nest minute marks. Timestamps and several numeric values are
 * kept as text, and nothing here parses them.
 */
package com.callevik.data.chart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * payload has no default value, so decoding fails when that key is absent; status may be null but
 * still has no default.
 */
@Serializable
data class HistoricalHourIndicatorsDto(
    val status: String?,
    val payload: Payload,
) {
    /**
     * Every section list defaults to null, so a response that omits a section decodes with that
     * field null, not empty.
     */
    @Serializable
    data class Payload(
        val levels: List<LevelsResponse>? = null,
        val hours: List<HoursResponse>? = null,
        val qubes: List<QubeResponse>? = null,
        val dayExtremes: List<DayExtremeResponse>? = null,
    ) {

        /**
         * cmePrice is read from the JSON key _cmePrice; only id, type and price are required.
         */
        @Serializable
        data class DayExtremeResponse(
            val id: Int,
            val type: String,
            val from: String? = null,
            val to: String? = null,
            val price: Double,
            @SerialName("_cmePrice") val cmePrice: Double? = null,
            val touches: Int? = null,
            val state: String? = null,
        )

        @Serializable
        data class DayInfoResponse(
            val ts: String? = null,
            val from: String? = null,
            val to: String? = null,
            val state: String? = null,
            val percentage: Double? = null,
            val levelPrice: Double? = null,
            val isMax: Int? = null,
            val isResistance: Int? = null,
            val touches: Int? = null,
        )

        /**
         * minuteMarks defaults to an empty list when the key is missing, but an explicit JSON null
         * still yields null, so callers may see either.
         */
        @Serializable
        data class HoursResponse(
            val ts: String? = null,
            val atr: String? = null,
            val pinbar: String? = null,
            val volume: Long? = null,
            val volMark: String? = null,
            val spread: String? = null,
            val atrRUp: String? = null,
            val atrRDn: String? = null,
            val atrRUpInner: Double? = null,
            val atrRDnInner: Double? = null,
            val atrRUpOuter: Double? = null,
            val atrRDnOuter: Double? = null,
            val globalExtremTop: Int? = null,
            val globalExtremBottom: Int? = null,
            // Минутные метки часового бара
            val minuteMarks: List<HourMinuteMarkDto>? = emptyList(),
        ) {
            @Serializable
            data class HourMinuteMarkDto(
                val ts: String,
                val volMark: String,
                val price: Double? = null,
            )
        }

        /**
         * price arrives as a string here, unlike the Double prices elsewhere; to, totalTouches and
         * daysInfo accept null but have no defaults, so their keys are expected in the input.
         */
        @Serializable
        data class LevelsResponse(
            val id: Int,
            val from: String,
            val to: String?,
            val type: String,
            val price: String,
            val totalTouches: Int?,
            val daysInfo: List<DayInfoResponse>?,
        )

        /**
         * Both fields are required, so a qube entry without ts or mark fails decoding.
         */
        @Serializable
        data class QubeResponse(
            val ts: String,
            val mark: String
        )

        @Serializable
        data class ToucheResponse(
            val ts: String,
            val touches: Int? = null,
            val state: String? = null,
        )

    }
}
