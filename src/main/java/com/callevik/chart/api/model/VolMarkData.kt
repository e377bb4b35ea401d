/*
 * Chart item that pairs a date with its volume mark text.
 */
package com.callevik.chart.api.model

import java.util.Date

data class VolMarkData(
    override val date: Date,
    val volMark: String
) : ChartDataItem(date)
