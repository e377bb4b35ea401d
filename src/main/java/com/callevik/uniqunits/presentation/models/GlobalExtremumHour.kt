/*
 * Chart data point at a date with a value, flagged top or bottom.
 */
package com.callevik.uniqunits.presentation.models

import com.callevik.uniqunits.presentation.models.data.ChartDataItem
import java.util.Date

data class GlobalExtremumHour(
    override val date: Date,
    val value: Double,
    val isTop: Boolean
) : ChartDataItem(date)
