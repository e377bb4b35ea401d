/*
 * Passes bars, state and current price straight to createLevelLines and returns its result
 * unchanged.
 */
package com.callevik.chart.impl.presentation.screens.chart.utils

import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.compose.createLevelLines
import com.callevik.chart.core.ChartUiState

internal fun buildLevelLines(
    bars: List<PriceBar>,
    state: ChartUiState,
    currentPrice: Float,
) = createLevelLines(bars, state, currentPrice)
