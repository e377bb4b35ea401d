package com.callevik.chart.api.model

/**
 * Contains a list of spread data
 */
data class ChartSpreadsData(
    val spreads: List<SpreadData> = emptyList()
)
