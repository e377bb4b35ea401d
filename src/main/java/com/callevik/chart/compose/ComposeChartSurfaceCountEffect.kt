package com.callevik.chart.compose

internal suspend fun composeChartSurfaceCountEffect(
    state: ChartState,
    count: Int,
    smooth: Boolean,
    reset: Boolean,
    callback: ((Double) -> Unit)?,
) {
    // Nothing is reported before initialization or when count is zero or negative.
    if (state.isInitialized.value) {
        if (count > 0) {
            notifyEdgeOverflow(
                state.scrollOffset.doubleValue, state.visibleCount.doubleValue,
                count, smooth, reset, callback,
            )
        }
    }
}
