/*
 * Builds one qube marker per price bar, looking up qube data by the bar's millisecond timestamp.
 * The offset above the high is 50 units of the bar's smallest decimal place, so markers scale with
 * the instrument's precision. Only QUBE_S and QUBE_MAX marks produce values; every other bar gets
 * NaN in both slots.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.QubeData
import kotlin.math.pow

/**
 * Counts the characters after the first dot, so "1.5" gives 1 and a string without a dot gives 0.
 */
private fun countDecimalPlaces(number: String): Int {
    val dotIndex = number.indexOf('.')
    return if (dotIndex < 0) 0 else number.length - dotIndex - 1
}

internal fun mapQubes(
    qubes: List<QubeData>?,
    barsByTs: List<PriceBar>
): List<ChartData.Qube> {
    if (barsByTs.isEmpty()) return emptyList()
    val out = ArrayList<ChartData.Qube>()
    // A null list gives an empty map; for duplicate timestamps associateBy keeps the last entry.
    val qubesByTs = qubes?.associateBy { it.timestamp } ?: emptyMap()

    for (bar in barsByTs) {
        val qubeData = qubesByTs[bar.date.time]
        val rawMark = qubeData?.mark ?: ""
        val qubeSep = 50.0

        val high = bar.high
        val low = bar.low
        val close = bar.close
        val open = bar.open

        val dec = maxOf(
            countDecimalPlaces(high.toString()),
            countDecimalPlaces(low.toString()),
            countDecimalPlaces(close.toString()),
            countDecimalPlaces(open.toString())
        )

        val digits = high.toString()
        val dec1 = countDecimalPlaces(digits)
        val dec2 = if (dec < dec1) dec1 else dec
        // For example, five decimals give 1e-5 × 50 = 0.0005 above the high.
        val sep = 10.0.pow(-dec2) * qubeSep

        val yLowH = high + sep
        val yHighL = high + sep

        val qs = if (rawMark == "QUBE_S") yLowH else Double.NaN
        val qm = if (rawMark == "QUBE_MAX") yHighL else Double.NaN

        out.add(ChartData.Qube(bar.date, qs, qm))
    }
    return out
}
