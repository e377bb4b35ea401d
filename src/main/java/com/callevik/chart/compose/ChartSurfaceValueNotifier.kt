/*
 * Passes one fixed value to an optional callback; a null callback is skipped.
 */
package com.callevik.chart.compose

/** 將數值傳給回調（回調可為空） */
internal class ChartSurfaceValueNotifier(
    private val callback: ((Float) -> Unit)?,
    private val value: Float,
) {
    fun notifyValue() {
        callback?.invoke(value)
    }
}
