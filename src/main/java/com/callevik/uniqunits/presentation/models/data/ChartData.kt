/*
 * Groups a chart's series as read-only lists that default to empty, so ChartData() is a chart with
 * no series. Each series element except Touch extends ChartDataItem to carry a Date, and numeric
 * values left unset default to NaN.
 */
package com.callevik.uniqunits.presentation.models.data

import com.callevik.chart.api.model.PriceBar
import java.util.Date

data class ChartData(
    val ohlc: List<PriceBar> = emptyList(),
    val pinBars: List<PinBar> = emptyList(),
    val qubes: List<Qube> = emptyList(),
    val atr: List<AtrData> = emptyList(),
    val vGridLines: List<ChartDataBase.VerticalGridLine> = emptyList()
) : ChartDataBase() {

    /**
     * A NaN coordinate makes every comparison false and any arithmetic on it give NaN.
     */
    data class PinBar(override val date: Date, val topY: Double = Double.NaN, val bottomY: Double = Double.NaN) : ChartDataItem(date)
    data class Qube(override val date: Date, val sY: Double = Double.NaN, val maxY: Double = Double.NaN) : ChartDataItem(date)
    data class Touch(val date: Date, val isLastDayTouch: Boolean)
    /**
     * upPriceEdge and downPriceEdge are var, and as data-class fields they feed equals and
     * hashCode, so changing them changes equality.
     */
    data class AtrData(
        override val date: Date,
        val openTs: Long?,
        val atrPointTs: Long? = null,
        val baseUpPrc: Double? = null,
        val atrUpPrc: Double? = null,
        val openValue: Double = Double.NaN,
        var upPriceEdge: Double = Double.NaN,
        var downPriceEdge: Double = Double.NaN,
        val upPriceInner: Double = Double.NaN,
        val downPriceInner: Double = Double.NaN,
        val upPriceOuter: Double = Double.NaN,
        val downPriceOuter: Double = Double.NaN,
        val debugString: String = "",
        val downDebugString: String = "",
        // Defaults to the item's date
        val rawDate: Date = date
    ) : ChartDataItem(date)
}
