/*
 * Holds the series a chart draws, one list per kind, each empty unless given. PinBar, Qube,
 * AtrData and the vertical grid lines extend ChartDataItem, so each carries a date, and their
 * numeric fields default to NaN when unset.
 */
package com.callevik.chart.api.model

import java.util.Date

data class ChartData(
    val ohlc: List<PriceBar> = listOf(),
    val pinBars: List<PinBar> = listOf(),
    val qubes: List<Qube> = listOf(),
    val atr: List<AtrData> = listOf(),
    val vGridLines: List<ChartDataBase.VerticalGridLine> = listOf(),
) : ChartDataBase() {
    data class PinBar(
        override val date: Date,
        val topY: Double = Double.NaN,
        val bottomY: Double = Double.NaN,
    ) : ChartDataItem(date)

    data class Qube(
        override val date: Date,
        val sY: Double = Double.NaN,
        val maxY: Double = Double.NaN,
    ) : ChartDataItem(date)

    /**
     * Only upPriceEdge and downPriceEdge are var, so they can change after construction; equals
     * and hashCode reflect those changes.
     */
    data class AtrData(
        override val date: Date,
        var upPriceEdge: Double = Double.NaN,
        var downPriceEdge: Double = Double.NaN,
        val upPriceInner: Double = Double.NaN,
        val downPriceInner: Double = Double.NaN,
        val upPriceOuter: Double = Double.NaN,
        val downPriceOuter: Double = Double.NaN,
    ) : ChartDataItem(date)

    /**
     * Unlike the other nested types, Touch does not extend ChartDataItem.
     */
    data class Touch(
        val date: Date,
        val isLastDayTouch: Boolean,
    )
}
