/*
 * Orders price bars oldest first by comparing date.time as Long values. Bars with equal times
 * compare as zero.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.PriceBar

/** Comparator ordering PriceBars by timestamp ascending. */
class PriceBarDateComparator : Comparator<PriceBar> {
    override fun compare(p0: PriceBar, p1: PriceBar): Int =
        p0.date.time.compareTo(p1.date.time)
}
