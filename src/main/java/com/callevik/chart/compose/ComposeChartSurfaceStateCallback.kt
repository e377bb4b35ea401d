/*
 * Reports whether the state is at its end, together with the pending item count.
 */
package com.callevik.chart.compose

internal suspend fun composeChartSurfaceStateCallback(
    callback: ((Boolean, Int) -> Unit)?,
    state: ChartState,
) {
    // The pending count is truncated toward zero, so 3.9 is reported as 3.
    callback?.invoke(state.isAtEnd(), state.pendingItemCount.doubleValue.toInt())
}
