/*
 * Holds one chart example: its price bars, a chart snapshot and an optional chart state.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import com.callevik.chart.api.model.PriceBar

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.core.ChartUiState

data class ChartExampleInfo(
    val priceBars: List<PriceBar>,
    val snapshot: ChartSnapshot,
    val chartState: ChartUiState?
)
