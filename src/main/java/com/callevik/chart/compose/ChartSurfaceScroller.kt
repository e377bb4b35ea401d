/*
 * Centres the visible window on a bar position, stops any running viewport job and clears the
 * right lock, only when the limit is positive and bars exist.
 */
package com.callevik.chart.compose

import com.callevik.chart.api.model.PriceBar
import kotlin.math.max

/** 以指定位置為中心捲動圖表，並重設跟隨與筆數狀態 */
internal class ChartSurfaceScroller(
    private val limit: Long,
    private val bars: List<PriceBar>,
    private val chartState: ChartState,
    private val offset: Double,
) {
    fun scroll() {
        if (limit > 0) {
            if (bars.isNotEmpty()) {
                chartState.viewportJob?.cancel()
                chartState.viewportJob = null
                val vc = chartState.visibleCount
                // With offset 50, 20 visible and 100 bars, the start is 40; offset 95 gives 85,
                // which is clamped to 80 so the window stays inside the data.
                chartState.startIndex =
                    (offset - vc / 2.0).coerceIn(0.0, max(0.0, bars.size - vc))
                chartState.rightLockedValue = false
                chartState.initialized = true
                chartState.lastIndex = bars.size
                chartState.lastTime = bars.firstOrNull()?.date?.time ?: 0L
            }
        }
    }
}
