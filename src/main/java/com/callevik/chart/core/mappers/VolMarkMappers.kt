package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.VolMarkData
import java.util.Date

/**
 * Converts a volMark string to its ARGB color by prefix; null or unknown
 * marks give transparent white.
 */
internal fun volMarkColor(value: String?): Int = when {
    // 0xFFFFFF has alpha 0, so null marks draw nothing.
    value == null -> 0xFFFFFF
    // These prefix checks are case-sensitive, unlike isBlueOrBlack.
    value.startsWith("PINK_DARK") -> 0xFFFA9A9B.toInt() // dark pink
    value.startsWith("PINK_LIGHT") -> 0xFFFFD7D7.toInt()
    value.startsWith("RED") -> 0xFFFF0000.toInt()
    value.startsWith("BLACK") -> 0xFF000000.toInt()
    value.startsWith("BLUE") -> 0xFF0000FF.toInt()
    else -> 0xFFFFFF
}.toInt()

/**
 * Case-insensitive: "blue_x" and "Black" both match.
 */
internal fun isBlueOrBlack(volMark: String): Boolean {
    return volMark.startsWith("BLUE", ignoreCase = true) || volMark.startsWith("BLACK", ignoreCase = true)
}

/**
 * Looks up the volMark of each price bar by timestamp; bars without one
 * get an empty mark.
 */
internal fun mapVolMarks(
    hours: List<HourIndicator>?,
    basePrices: List<PriceBar>,
): List<VolMarkData> {
    // Null hours give an empty list; an empty list still gives one empty mark per bar.
    if (hours == null) return emptyList()
    val hourByTs = hours.associateBy { it.ts }
    return basePrices.map { price ->
        val ts = price.date.time
        // A missing hour or a null volMark both become "".
        val volMark = hourByTs[ts]?.volMark.orEmpty()
        VolMarkData(Date(ts), volMark)
    }
}
