/*
 * Converts epoch-millisecond timestamps into calendar facts and truncated values, almost all in
 * UTC. isSummerTime chooses between two fixed hours in getDayStartHour and getZeroHour. The
 * weekend check on a LongRange compares both ends of the range with getZeroHour. The truncation
 * helpers round a timestamp or Date down to a unit, and chart periods map to hour, minute or day.
 */
package com.callevik.uniqunits.presentation.models.mappers

import com.callevik.chart.api.model.ETrendBarPeriod
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import kotlin.ranges.LongRange

fun getDayStartHour(timestamp: Long) = if (isSummerTime(timestamp)) 22
else 23

fun getDayStartHourAbsolute() = 22

fun getZeroHour(timestamp: Long,
    zoneId: ZoneId = ZoneId.of("UTC")): Int =
    if (isSummerTime(timestamp)) 21 else 22

/**
 * The window runs from midnight in zoneId on the second Sunday of March up to, but not including,
 * midnight on the first Sunday of November, both in the timestamp's own year. The end instant
 * itself returns false.
 */
fun isSummerTime(timestamp: Long,
    zoneId: ZoneId = ZoneId.of("UTC")): Boolean {
    val zonedDateTime = Instant.ofEpochMilli(timestamp).atZone(zoneId)
    val year = zonedDateTime.year

    val summerTimeStart = LocalDate.of(year, Month.MARCH, 1)
        .with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.SUNDAY))
        .atTime(0, 0)
        .atZone(zoneId)
        .toInstant()
        .toEpochMilli()

    val summerTimeEnd = LocalDate.of(year, Month.NOVEMBER, 1)
        .with(TemporalAdjusters.firstInMonth(DayOfWeek.SUNDAY))
        .atTime(0, 0)
        .atZone(zoneId)
        .toInstant()
        .toEpochMilli()

    return timestamp in summerTimeStart until summerTimeEnd
}

/**
 * Either argument null gives false. Fields are read in the default Calendar time zone, not UTC, so
 * two instants can share a UTC day yet differ here.
 */
fun isTheSameDay(date1: Date?, date2: Date?): Boolean {
    if (date1 == null || date2 == null) return false

    val calendar1 = Calendar.getInstance().apply { timeInMillis = date1.time }
    val calendar2 = Calendar.getInstance().apply { timeInMillis = date2.time }

    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
            calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
}

// True when the range runs from Friday's zero hour to Sunday's zero hour (or the hour before it)
fun LongRange.isWeekend(): Boolean {
    // Only weekday and hour are compared, so minutes are ignored. The zero hour is worked out
    // separately for each end, so a range that crosses the isSummerTime boundary uses two values.
    // Example outside that window: Friday 22:00 UTC to Sunday 21:00 or 22:00 UTC returns true.
    val fromTime = Instant.ofEpochMilli(this.first).atZone(ZoneOffset.UTC)
    val toTime = Instant.ofEpochMilli(this.last).atZone(ZoneOffset.UTC)

    val isFridayAtZeroHour =
        (fromTime.dayOfWeek == DayOfWeek.FRIDAY && fromTime.hour == getZeroHour(this.first))
    val isSundayBeforeZeroHour =
        (toTime.dayOfWeek == DayOfWeek.SUNDAY && toTime.hour == getZeroHour(this.last) - 1)
    val isEndSundayZeroHour =
        (toTime.dayOfWeek == DayOfWeek.SUNDAY && toTime.hour == getZeroHour(this.last))

    return (isFridayAtZeroHour && isSundayBeforeZeroHour) ||
            (isFridayAtZeroHour && isEndSundayZeroHour)
}

/**
 * Truncation happens on the UTC wall clock. ZonedDateTime rejects units longer than a day, so
 * WEEKS or MONTHS throws.
 */
fun Long.truncateTo(unit: ChronoUnit): Long {
    return Instant.ofEpochMilli(this)
        .atZone(ZoneOffset.UTC)
        .truncatedTo(unit)
        .toInstant()
        .toEpochMilli()
}

/**
 * Truncating an Instant matches UTC truncation. Any period other than M1 and D1 falls back to
 * whole hours.
 */
fun Long.truncateToChartPeriod(chartPeriod: ETrendBarPeriod): Long {
    val instant = Instant.ofEpochMilli(this)
    return when (chartPeriod) {
        ETrendBarPeriod.H1 -> instant.truncatedTo(ChronoUnit.HOURS).toEpochMilli()
        ETrendBarPeriod.M1 -> instant.truncatedTo(ChronoUnit.MINUTES).toEpochMilli()
        ETrendBarPeriod.D1 -> instant.truncatedTo(ChronoUnit.DAYS).toEpochMilli()
        else -> instant.truncatedTo(ChronoUnit.HOURS).toEpochMilli()
    }
}

fun Date.truncateToDay(): Date =
    Date(Instant.ofEpochMilli(this.time)
        .atZone(ZoneOffset.UTC)
        .truncatedTo(ChronoUnit.DAYS)
        .toInstant()
        .toEpochMilli())

fun Long.zonedTime(): ZonedDateTime = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC)
