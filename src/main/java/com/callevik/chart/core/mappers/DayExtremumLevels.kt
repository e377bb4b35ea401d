/*
 * Groups the low-side and high-side level lists of a day.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.LevelWithDayInfo

data class DayExtremumLevels(
    val low: List<LevelWithDayInfo>,
    val high: List<LevelWithDayInfo>,
)
