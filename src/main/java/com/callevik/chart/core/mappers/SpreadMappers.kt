package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.SpreadData
import java.util.Date

/**
 * Maps the hourly spread marks onto the price bars: a bar with a spread
 * gets the value 1.0 (NaN otherwise) and a color by the spread's
 * grey, black or blue category.
 */
internal fun mapSpreads(
    hours: List<HourIndicator>?,
    basePrices: List<PriceBar>,
): List<SpreadData> {
    // Null hours give an empty list rather than one entry per bar.
    if (hours == null) return emptyList()
    // If two hours share a timestamp, associateBy keeps the last one.
    val hourByTs = hours.associateBy { it.ts }

    return basePrices.map { price ->
        val hour = hourByTs[price.date.time]
        val spread = hour?.spread
        val date = Date(price.date.time)

        // An empty spread string counts as no value (NaN) and falls to the transparent else color.
        val hasValue = !spread.isNullOrEmpty()
        // The first matching substring wins, so a spread naming several categories takes the
        // earliest one listed here.
        val color = when {
            spread == null -> 0xFFFFFF // transparent white fallback
            // 0xFFD3D3D3 exceeds Int range and is a Long literal; toInt keeps the low 32 bits as a
            // negative ARGB Int.
            spread.contains("LIGHT_GREY") -> 0xFFD3D3D3.toInt()
            spread.contains("DARK_GREY") -> 0xFFA9A9A9.toInt()
            spread.contains("BLACK") -> 0xFF000000.toInt()
            spread.contains("BLUE") -> 0xFF0000FF.toInt()
            else -> 0xFFFFFF
        }
        SpreadData(date, if (hasValue) 1.0 else Double.NaN, color)
    }
}
