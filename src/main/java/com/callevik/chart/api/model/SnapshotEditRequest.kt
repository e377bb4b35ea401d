/*
 * Keeps a single pending snapshot edit for the whole process: start stores the snapshot and
 * callback, replacing any earlier ones; complete passes the result to the callback, then clears
 * both.
 */
package com.callevik.chart.api.model

object SnapshotEditRequest {
    var snapshot: ChartSnapshot? = null
        private set

    private var onResult: ((ChartSnapshot) -> Unit)? = null

    fun clear() {
        snapshot = null
        onResult = null
    }

    fun complete(result: ChartSnapshot) {
        onResult?.invoke(result)
        clear()
    }

    fun start(snapshot: ChartSnapshot, onResult: (ChartSnapshot) -> Unit) {
        this.snapshot = snapshot
        this.onResult = onResult
    }
}
