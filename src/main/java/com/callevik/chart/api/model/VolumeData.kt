/*
 * Chart item holding a date's volume and an optional color, which defaults to null.
 */
package com.callevik.chart.api.model

import java.util.Date

data class VolumeData(
    override val date: Date,
    val volume: Long,
    val volumeColor: Int? = null
) : ChartDataItem(date)
