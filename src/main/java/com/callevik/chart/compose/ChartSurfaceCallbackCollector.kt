/*
 * Turns snapshot changes in the chart state's value ranges into calls on a replaceable callback.
 */
package com.callevik.chart.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/** 收集圖表狀態的變化，並將其轉交給目前的回調 */
internal class ChartSurfaceCallbackCollector(
    private val chartState: ChartState,
    private val callbackState: MutableState<((Float, Float, Float, Float) -> Unit)?>,
) {
    suspend fun collectCallbacks() {
        snapshotFlow { chartState.getValues() }.collect { (yVals, xVals) ->
            val (yMin, yMax) = yVals
            val (minIdx, maxIdx) = xVals
            // The callback is read at each emission, so a swapped one gets later values and a null
            // one skips them.
            callbackState.value?.invoke(yMin, yMax, minIdx, maxIdx)
        }
    }
}
