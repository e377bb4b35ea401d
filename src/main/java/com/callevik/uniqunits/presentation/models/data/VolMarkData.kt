/*
 * One dated chart item carrying an optional volume mark label.
 */
package com.callevik.uniqunits.presentation.models.data

import java.util.Date

data class VolMarkData(
    override val date: Date,
    val volMark: String?,
) : ChartDataItem(date)
