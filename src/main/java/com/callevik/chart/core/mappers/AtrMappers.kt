/*
 * Maps hourly indicator records to ATR chart points, one point per record in the same order,
 * stamped with the record's ts as epoch milliseconds. Each of the six band values that is null
 * becomes NaN rather than zero.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.HourIndicator
import java.util.Date

internal fun List<HourIndicator>.toAtrData(): ArrayList<ChartData.AtrData> {
    return map { hourIndicator ->
        val atrRUp = hourIndicator.atrRUp?.toDouble() ?: Double.NaN
        val atrRDn = hourIndicator.atrRDn?.toDouble() ?: Double.NaN
        val atrRUpInner = hourIndicator.atrRUpInner ?: Double.NaN
        val atrRDnInner = hourIndicator.atrRDnInner ?: Double.NaN
        val atrRUpOuter = hourIndicator.atrRUpOuter ?: Double.NaN
        val atrRDnOuter = hourIndicator.atrRDnOuter ?: Double.NaN
        ChartData.AtrData(
            date = Date(hourIndicator.ts),
            upPriceEdge = atrRUp,
            downPriceEdge = atrRDn,
            upPriceInner = atrRUpInner,
            downPriceInner = atrRDnInner,
            upPriceOuter = atrRUpOuter,
            downPriceOuter = atrRDnOuter,
        )
    } as ArrayList<ChartData.AtrData>
}
