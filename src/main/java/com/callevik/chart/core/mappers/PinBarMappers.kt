/*
 * Turns hourly pin-bar indicators into chart markers, matching each one to a price bar by exact
 * timestamp. Markers sit 15% of the bar's range above the high or below the low. PIN_DOUBLE keeps
 * both sides; for PIN_UP and PIN_DOWN the kept side depends on isSupportedPair, and the side not
 * kept is NaN.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.util.SymbolToUniqSymbol
import java.util.Date

internal fun mapPinBars(
    pinBars: List<HourIndicator>?,
    barsByTs: LinkedHashMap<Date, PriceBar>,
    symbol: String
): List<ChartData.PinBar> {
    if (pinBars == null || barsByTs.isEmpty()) return emptyList()
    val out = ArrayList<ChartData.PinBar>()
    val isSupportedPairSymbol = SymbolToUniqSymbol.isSupportedPair(symbol)
    for (pinBar in pinBars) {
        // Indicators without a bar at the same timestamp produce no marker.
        val bar = barsByTs[Date(pinBar.ts)] ?: continue
        val xx = bar.date
        val pinBarType = pinBar.pinBar ?: ""
        val basePrice = bar.high
        val baseLine = bar.low
        // For example, high 1.2 and low 1.0 give spread 0.03, so pinUp is 1.23 and pinDown is
        // 0.97.
        val spread = (bar.high - bar.low) * 0.15
        var pinUp = (basePrice + spread)
        var pinDown = (baseLine - spread)
        val isUp = (pinBarType == "PIN_UP" && isSupportedPairSymbol)
        val isDown = (pinBarType == "PIN_DOWN" && !isSupportedPairSymbol)
        if (!((pinBarType == "PIN_DOUBLE") ||
                (pinBarType == "PIN_UP" && !isSupportedPairSymbol) ||
                (pinBarType == "PIN_DOWN" && isSupportedPairSymbol))
        ) pinUp = Double.NaN
        if (!((pinBarType == "PIN_DOUBLE") || isUp || isDown)) pinDown = Double.NaN
        out.add(ChartData.PinBar(xx, pinUp, pinDown))
    }
    return out
}
