package com.callevik.data.chart.util

import com.callevik.chart.api.model.ETrendBarPeriod
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Formats an epoch-millisecond timestamp as a UTC date-time string (yyyy-MM-ddTHH:mm:ss).
 */
fun formatTimestamp(timestamp: Long): String {
    // Always UTC, whatever the device time zone; milliseconds are dropped.
    val dateTime = Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(TimeZone.UTC)
    val year = dateTime.year
    val month = padToTwoDigits(dateTime.monthNumber)
    val day = padToTwoDigits(dateTime.dayOfMonth)
    val hour = padToTwoDigits(dateTime.hour)
    val minute = padToTwoDigits(dateTime.minute)
    val second = padToTwoDigits(dateTime.second)
    // Example: 0 gives "1970-01-01T00:00:00". The year is not padded.
    return "$year-$month-${day}T$hour:$minute:$second"
}

/** Prefixes single-digit values with a zero. */
fun padToTwoDigits(value: Int): String {
    // Example: 7 gives "07", 12 gives "12".
    if (value < 10) {
        return "0$value"
    }
    return value.toString()
}

/**
 * Rounds [timestamp] down to the start of its [period]; unlisted periods use hours.
 */
fun truncateToPeriod(timestamp: Long, period: ETrendBarPeriod): Long = when (period) {
    // Integer division drops the remainder. Example: 5_400_000 (01:30) gives 3_600_000 (01:00).
    ETrendBarPeriod.H1 -> timestamp / 3600000L * 3600000L
    ETrendBarPeriod.M1 -> timestamp / 60000L * 60000L
    // Day boundaries fall on UTC midnight, since no zone offset is applied.
    ETrendBarPeriod.D1 -> timestamp / 86400000L * 86400000L
    else -> timestamp / 3600000L * 3600000L
}
