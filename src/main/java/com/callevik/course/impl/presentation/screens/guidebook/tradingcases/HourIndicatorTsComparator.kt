/*
 * Sorts values of any type by HourIndicator.ts; each compared argument is cast, so it must be an
 * HourIndicator.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourIndicator

class HourIndicatorTsComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as HourIndicator).ts,
        (b as HourIndicator).ts
    )
}
