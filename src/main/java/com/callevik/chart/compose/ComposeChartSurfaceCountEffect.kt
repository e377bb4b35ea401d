/*
 * Forwards a count to notifyEdgeOverflow with the state's start index and visible count.
 */
package com.callevik.chart.compose

internal suspend fun composeChartSurfaceCountEffect(
    state: ChartState,
    count: Int,
    smooth: Boolean,
    reset: Boolean,
    callback: ((Boolean) -> Unit)?,
) {
    // Nothing is reported before the state is initialized, or when the count is zero or negative.
    if (state.initialized) {
        if (count > 0) {
            notifyEdgeOverflow(
                state.startIndex, state.visibleCount,
                count, smooth, reset, callback,
            )
        }
    }
}
