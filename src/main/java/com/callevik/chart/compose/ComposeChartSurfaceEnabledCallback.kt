/*
 * Passes the current enabled flag to whatever callback the holder contains when this runs.
 */
package com.callevik.chart.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun composeChartSurfaceEnabledCallback(
    callback: MutableState<((Boolean) -> Unit)?>,
    enabled: State<Boolean>,
) {
    // Both values are read at call time, and a null callback makes this a no-op.
    callback.value?.invoke(enabled.value)
}
