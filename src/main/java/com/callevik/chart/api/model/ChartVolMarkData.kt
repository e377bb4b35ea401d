package com.callevik.chart.api.model

/**
 * Contains a list of VolMark data
 */
data class ChartVolMarkData(
    val volMarks: List<VolMarkData> = emptyList()
)
