/*
 * Orders level label entries by ascending priority, using compareValues on each entry's priority.
 */
package com.callevik.chart.compose

import kotlin.comparisons.compareValues

internal class LevelLabelPriorityComparator<T> : Comparator<LevelLabelEntry> {
    override fun compare(a: LevelLabelEntry, b: LevelLabelEntry): Int = compareValues(a.priority, b.priority)
}
