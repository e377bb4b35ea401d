/*
 * Chart item holding a value at a date, with isTop flagging a top.
 */
package com.callevik.chart.api.model

import java.util.Date

data class GlobalExtremumHour(
    override val date: Date,
    val value: Double,
    val isTop: Boolean
) : ChartDataItem(date)
