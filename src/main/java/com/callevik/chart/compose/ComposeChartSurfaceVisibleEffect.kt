/*
 * Positions and toggles the price display. When visible, the chart must be non-empty and measured,
 * and it must leave positive width past startX. It must also leave positive height past startY and
 * the stacked items, whose height is size × spacing. Only then is the display placed at the middle
 * of the visible index and value ranges and shown. When visible is false, it is hidden.
 */
package com.callevik.chart.compose

import kotlin.math.round

internal suspend fun composeChartSurfaceVisibleEffect(
    visible: Boolean,
    state: ChartState,
    startX: Float,
    startY: Float,
    items: List<*>,
    itemSpacing: Float,
) {
    val showPriceDisplay = state.priceDisplayVisible
    if (visible) {
        val totalHeight = items.size * itemSpacing

        // If any of these checks fail while visible is true, the display flag keeps its previous
        // value.
        if (!state.isEmpty() && state.isMeasured()) {
            val availableWidth = state.canvasWidth() - startX
            val availableHeight = state.canvasHeight() - startY - totalHeight

            if (availableWidth > 0f && availableHeight > 0f) {
                // Place the price display in the middle of the visible range
                val x = round(state.visibleCount.doubleValue / 2.0 + state.scrollOffset.doubleValue)
                state.priceDisplayIndex.doubleValue = x

                val y = (state.valueRangeStart.doubleValue + state.valueRangeEnd.doubleValue) / 2
                state.priceDisplayValue.doubleValue = y

                showPriceDisplay.value = true
            }
        }
    } else {
        showPriceDisplay.value = false
    }
}
