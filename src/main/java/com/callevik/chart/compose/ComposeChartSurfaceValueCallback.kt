/*
 * Hands a float value to an optional callback, doing nothing when the callback is null.
 */
package com.callevik.chart.compose

internal suspend fun composeChartSurfaceValueCallback(
    callback: ((Float) -> Unit)?,
    value: Float,
) {
    callback?.invoke(value)
}
