/*
 * Chart payload holding a list of volume marks, empty by default.
 */
package com.callevik.uniqunits.presentation.models.data

data class ChartVolMarkData (
    val volMarks: List<VolMarkData> = emptyList()
)
