/*
 * Compares elements by HourMinuteMarkIndicator.ts using compareValues after casting both, so every
 * compared element must be that type.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.HourMinuteMarkIndicator

class HourMinuteMarkIndicatorTsComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as HourMinuteMarkIndicator).ts,
        (b as HourMinuteMarkIndicator).ts
    )
}
