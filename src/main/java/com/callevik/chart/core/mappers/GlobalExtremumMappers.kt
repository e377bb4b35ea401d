/*
 * Turns hourly indicators into two marker series of equal length, one entry per hour in input
 * order. For top extremes the value is 1.0 when the flag is set and NaN otherwise, and bottom
 * extremes are built the same way. For symbols that are not supported pairs the two series trade
 * places.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.GlobalExtremumHour
import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.core.util.SymbolToUniqSymbol
import java.util.Date

internal fun toGlobalExtremumHours(symbol: String, hoursIndicators: List<HourIndicator>): Pair<List<GlobalExtremumHour>, List<GlobalExtremumHour>> {
    if (hoursIndicators.isEmpty()) return Pair(emptyList(), emptyList())

    val isSupportedPair = SymbolToUniqSymbol.isSupportedPair(symbol)
    val globalExtremeTopHours: MutableList<GlobalExtremumHour> = mutableListOf()
    val globalExtremeBottomHours: MutableList<GlobalExtremumHour> = mutableListOf()

    hoursIndicators.forEach { hourIndicator ->
        val globalExtremeTopHour =
            GlobalExtremumHour(
                date = Date(hourIndicator.ts),
                value = if (hourIndicator.globalExtremeTop != 0 && hourIndicator.globalExtremeTop != null) 1.0 else Double.NaN,
                isTop = true
            )
        val globalExtremeBottomHour =
            GlobalExtremumHour(
                date = Date(hourIndicator.ts),
                value = if (hourIndicator.globalExtremeBottom != 0 && hourIndicator.globalExtremeBottom != null) 1.0 else Double.NaN,
                isTop = false
            )

        // When the pair is not supported, entries built with isTop = true go into the bottom list
        // and the bottom entries go into the top list. Each entry keeps its own isTop value.
        if (isSupportedPair) {
            globalExtremeTopHours.add(globalExtremeTopHour)
            globalExtremeBottomHours.add(globalExtremeBottomHour)
        } else {
            globalExtremeTopHours.add(globalExtremeBottomHour)
            globalExtremeBottomHours.add(globalExtremeTopHour)
        }
    }

    return Pair(globalExtremeTopHours, globalExtremeBottomHours)
}
