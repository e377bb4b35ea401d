package com.callevik.chart.api.model

/**
 * Contains a list of volume data
 */
data class ChartVolumeData(
    val volumes: List<VolumeData> = emptyList()
)
