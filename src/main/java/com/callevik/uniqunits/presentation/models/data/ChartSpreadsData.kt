/*
 * Chart payload holding a list of spread points, empty by default.
 */
package com.callevik.uniqunits.presentation.models.data

data class ChartSpreadsData(
    val spreads: List<SpreadData> = listOf()
) : ChartDataBase()
