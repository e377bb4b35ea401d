/*
 * Turns a live minute-data update DTO into an event that holds the symbol, an hourly snapshot and
 * the current minute's volume. The hourly snapshot carries ATR range levels, pin-bar, spread and
 * volume marks. The nested HourLive and MinuteLive classes hold these two parts, and the companion
 * mapFrom is the one path in this code that fills them from the DTO.
 */
package com.callevik.uniqunits.data.model.response

import com.callevik.uniqunits.data.model.response.live.LiveMinuteDataUpdateDto

/**
 * hour is declared nullable, but mapFrom never leaves it null.
 */
data class UniqMinuteDataUpdateEvent(
    val type: String,
    val symbol: String,
    val hour: HourLive?,
    val minute: MinuteLive
) {

    /**
     * Its optional fields default to null, so a partial hour still builds.
     */
    data class HourLive(
        val ts: String,
        val atr: String,
        val volume: Int,
        val atrRUp: String? = null,
        val atrRDn: String? = null,
        val atrRUpInner: Double? = null,
        val atrRDnInner: Double? = null,
        val atrRUpOuter: Double? = null,
        val atrRDnOuter: Double? = null,
        val atrRPointTs: String? = null,
        val pinBar: String? = null,
        val spread: String? = null,
        val volMark: String? = null,
        val minuteMarks: List<Any>? = null
    )

    data class MinuteLive(
        val ts: String,
        val volume: Int,
        val volMark: String? = null
    )

    /**
     * For a DTO with no hour, mapFrom yields HourLive(ts = "0", atr = "", volume = 0) with every
     * optional field null, while the minute fields are copied as given.
     */
    companion object {
        // An hour entry is always built; missing hour data falls back to defaults.
        fun mapFrom(dto: LiveMinuteDataUpdateDto) = UniqMinuteDataUpdateEvent(
            type = dto.type,
            symbol = dto.symbol,
            hour = HourLive(
                ts = dto.hour?.ts ?: "0",
                atr = dto.hour?.atr ?: "",
                volume = dto.hour?.volume ?: 0,
                atrRUp = dto.hour?.atrRUp,
                atrRDn = dto.hour?.atrRDn,
                atrRUpInner = dto.hour?.atrRUpInner,
                atrRDnInner = dto.hour?.atrRDnInner,
                atrRUpOuter = dto.hour?.atrRUpOuter,
                atrRDnOuter = dto.hour?.atrRDnOuter,
                pinBar = dto.hour?.pinbar,
                spread = dto.hour?.spread,
                volMark = dto.hour?.volMark,
                minuteMarks = dto.hour?.minuteMarks
            ),
            minute = MinuteLive(
                ts = dto.minute.ts,
                volume = dto.minute.volume,
                volMark = dto.minute.volMark
            )
        )
    }
}
