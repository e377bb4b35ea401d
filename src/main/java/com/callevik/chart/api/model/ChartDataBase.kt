/*
 * Nests the dated vertical grid line type that ChartData lists.
 */
package com.callevik.chart.api.model

import java.util.Date

abstract class ChartDataBase {
    data class VerticalGridLine(override val date: Date, val y: Double = Double.NaN) :
        ChartDataItem(date)
}
