/*
 * Moves a bar timestamp that falls into the weekend gap forward to the next session start, working
 * in UTC. Daily bars on Saturday or Sunday move to Monday and keep their time of day. Other bars
 * are moved to a date plus a time of day whose hour is taken from timeframeMinutes, or midnight
 * when that is 0 or less. Timestamps from Monday to Thursday always come back unchanged.
 */
package com.callevik.chart.compose

import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

internal fun alignTime(timeframeMinutes: Int, timestampMs: Long, isDaily: Boolean): Long {
    // Weekday and hour are read in UTC, so a local weekend boundary can fall on a different day.
    val tz = TimeZone.UTC
    val dateTime = Instant.fromEpochMilliseconds(timestampMs).toLocalDateTime(tz)

    if (isDaily) {
        return when (dateTime.dayOfWeek) {
            DayOfWeek.SATURDAY -> Instant.fromEpochMilliseconds(timestampMs).plus(2, DateTimeUnit.DAY, tz).toEpochMilliseconds()
            DayOfWeek.SUNDAY -> Instant.fromEpochMilliseconds(timestampMs).plus(1, DateTimeUnit.DAY, tz).toEpochMilliseconds()
            else -> timestampMs
        }
    }

    val hour = dateTime.hour
    // When timeframeMinutes is positive, it is compared with the UTC hour. A Friday at or after
    // that hour advances. A Sunday advances only before that hour.
    val shouldAdvance = when (dateTime.dayOfWeek) {
        DayOfWeek.SATURDAY -> true
        DayOfWeek.SUNDAY -> !(timeframeMinutes > 0 && hour >= timeframeMinutes)
        DayOfWeek.FRIDAY -> timeframeMinutes > 0 && hour >= timeframeMinutes
        else -> false
    }

    if (!shouldAdvance) return timestampMs

    // LocalTime rejects hours above 23, so an advancing call needs timeframeMinutes of 23 or less.
    val newTime = if (timeframeMinutes > 0) LocalTime(timeframeMinutes, 0, 0, 0) else LocalTime(0, 0, 0, 0)
    // A Sunday with positive timeframeMinutes gets 0 days, so it keeps its date and only moves its
    // time of day.
    val days = when {
        timeframeMinutes > 0 && dateTime.dayOfWeek == DayOfWeek.FRIDAY -> 2
        timeframeMinutes > 0 && dateTime.dayOfWeek == DayOfWeek.SATURDAY -> 1
        timeframeMinutes <= 0 && dateTime.dayOfWeek == DayOfWeek.SATURDAY -> 2
        timeframeMinutes <= 0 && dateTime.dayOfWeek == DayOfWeek.SUNDAY -> 1
        else -> 0
    }
    // Worked example: with timeframeMinutes 22, a Friday at 23:00 moves 2 days to Sunday and is
    // then set to 22:00, giving Sunday 22:00 UTC.
    return Instant.fromEpochMilliseconds(timestampMs).plus(days, DateTimeUnit.DAY, tz)
        .toLocalDateTime(tz).date
        .let { LocalDateTime(it, newTime).toInstant(tz).toEpochMilliseconds() }
}
