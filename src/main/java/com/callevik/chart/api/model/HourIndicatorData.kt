/*
 * Groups one symbol's level, hour, minute-mark and qube indicator lists, each defaulting to empty
 * when absent.
 */
package com.callevik.chart.api.model

data class HourIndicatorData(
    val symbol: String,
    val levels: List<LevelWithDayInfo> = emptyList(),
    val hours: List<HourIndicator> = emptyList(),
    val minuteMarks: List<HourMinuteMarkIndicator> = emptyList(),
    val qubes: List<QubeData> = emptyList()
)
