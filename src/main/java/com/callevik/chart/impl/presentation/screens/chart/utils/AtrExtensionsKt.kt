package com.callevik.chart.impl.presentation.screens.chart.utils

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.PriceBar

/**
 * Extends [serverAtr] with entries for the bars that are newer than its last entry,
 * copying the values of that last entry. Bars whose time already occurs in [localAtr] are skipped.
 */
internal fun appendMissingAtr(
    serverAtr: List<ChartData.AtrData>,
    bars: List<PriceBar>,
    localAtr: List<ChartData.AtrData>,
): List<ChartData.AtrData> {
    // With no server entries there is no last entry whose values could be copied, so the input is
    // returned as is.
    val lastServer = serverAtr.lastOrNull() ?: return serverAtr
    val lastBar = bars.lastOrNull() ?: return serverAtr

    // Assumes bars are in ascending time order; if the newest bar is not newer than the last
    // server entry, nothing is appended.
    if (lastBar.date.time <= lastServer.date.time) return serverAtr

    // Set of local times gives a constant-time membership test per bar instead of scanning
    // localAtr each time.
    val existingTimes = HashSet<Long>().apply {
        localAtr.forEach { add(it.date.time) }
    }

    val missing = bars.asSequence()
        .filter { it.date.time > lastServer.date.time && it.date.time !in existingTimes }
        .map { bar ->
            ChartData.AtrData(
                date = bar.date,
                upPriceEdge = lastServer.upPriceEdge,
                upPriceOuter = lastServer.upPriceOuter,
                downPriceEdge = lastServer.downPriceEdge,
                downPriceOuter = lastServer.downPriceOuter,
                upPriceInner = lastServer.upPriceInner,
                downPriceInner = lastServer.downPriceInner,
            )
        }
        .toList()

    // Returns the same list instance when nothing was added. Example: last server at 100, bars at
    // 90, 100, 110, 120, local has 110, so only 120 is appended.
    return if (missing.isEmpty()) serverAtr else serverAtr + missing
}
