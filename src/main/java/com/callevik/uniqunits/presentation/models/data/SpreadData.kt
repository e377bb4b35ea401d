/*
 * One dated spread point; spread defaults to NaN when no value is given.
 */
package com.callevik.uniqunits.presentation.models.data

import androidx.annotation.ColorInt
import java.util.Date

data class SpreadData (
    override val date: Date,
    val spread: Double = Double.NaN,
    @ColorInt val color: Int = 0
) : ChartDataItem(date)
