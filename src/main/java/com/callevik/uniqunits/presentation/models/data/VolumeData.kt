/*
 * One dated volume bar with its count and color text.
 */
package com.callevik.uniqunits.presentation.models.data

import java.util.Date

data class VolumeData (
    override val date: Date,
    val volume: Long,
    val volumeColor: String
) : ChartDataItem(date)
