/*
 * Merges two chart item lists by millisecond timestamp: items in new whose time already occurs in
 * old are dropped, and the union is sorted ascending.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ChartDataItem

internal fun <T : ChartDataItem> mergeSortedByDatePreferNew(
    old: List<T>,
    new: List<T>
): List<T> {
    if (old.isEmpty()) return new
    if (new.isEmpty()) return old

    val existing = old.map { it.date.time }.toHashSet()
    val prependUnique = new.filter { it.date.time !in existing }
    return (prependUnique + old).sortedBy { it.date.time }
}
