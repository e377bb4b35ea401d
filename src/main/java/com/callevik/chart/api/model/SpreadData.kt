/*
 * Holds a spread value at a date, with an optional color.
 */
package com.callevik.chart.api.model

import java.util.Date

data class SpreadData(
    override val date: Date,
    val spread: Double,
    val color: Int? = null,
) : ChartDataItem(date)
