/*
 * Orders QubeData items by their timestamp, earliest first.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.api.model.QubeData

internal class MergeIndicatorsTimestampComparator : Comparator<QubeData> {
    override fun compare(o1: QubeData, o2: QubeData): Int {
        // compareValues treats null as smaller than any non-null value, so a null timestamp would
        // sort first.
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
