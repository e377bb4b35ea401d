/*
 * Declares completed case ids and a total count, observable as state flows.
 */
package com.callevik.course.impl.data

import kotlinx.coroutines.flow.StateFlow

public interface CompletedCasesStorage {
    public val completedIds: StateFlow<Set<String>>
    public val total: StateFlow<Int>

    public fun markCompleted(id: String)
    public fun setTotal(total: Int)
}
