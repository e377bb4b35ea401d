package com.callevik.uniqunits.domain.models

/**
 * Indicator history of one symbol as the hour and day repositories build it; the lists a request
 * does not carry stay empty.
 */
data class UniqHistoricalHourData(
    val symbol: String,
    val levels: List<UniqLevelWithDayInfo> = emptyList(),
    val hours: List<UniqHourIndicator> = emptyList(),
    val minuteMarks: List<UniqHourMinuteMarkIndicator> = emptyList(),
    val qubes: List<UniqQube> = emptyList(),
)
