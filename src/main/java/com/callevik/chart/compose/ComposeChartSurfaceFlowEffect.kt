/*
 * Observes ChartStateValuesProvider(state, 0) through snapshotFlow and forwards each emission to a
 * Double callback. Collection suspends until the surrounding coroutine is cancelled.
 */
package com.callevik.chart.compose

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChartStateValuesProvider

internal suspend fun composeChartSurfaceFlowEffect(
    state: ChartState,
    callback: ((Double) -> Unit)?,
) {
    snapshotFlow(
        ChartStateValuesProvider(state, 0)
    ).collect(ComposeChartSurfaceFlowCollector<Any?>(callback))
}

private class ComposeChartSurfaceFlowCollector<T>(
    private val callback: ((Double) -> Unit)?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a Number; any other value throws a ClassCastException here.
        // The number is widened to Double before the callback is invoked, and a null callback
        // drops it.
        val d = (value as Number).toDouble()
        callback?.invoke(d)
    }
}
