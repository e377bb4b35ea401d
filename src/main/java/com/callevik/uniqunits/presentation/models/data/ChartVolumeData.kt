/*
 * Chart payload holding a list of volume bars, empty by default.
 */
package com.callevik.uniqunits.presentation.models.data

data class ChartVolumeData(
    val volumes: List<VolumeData> = listOf()
) : ChartDataBase()
