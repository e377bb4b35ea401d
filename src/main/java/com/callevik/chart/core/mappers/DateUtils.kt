/*
 * Gives the UTC hour at which a session ends, 21 inside the March–November daylight window and 22
 * outside it. getNthWeekdayOfMonth finds the boundary Sundays, using toIsoDayNumber to number
 * weekdays from Monday 1 to Sunday 7.
 */
package com.callevik.chart.core.mappers

import kotlin.time.Instant
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

internal fun getSessionEndHour(timeMs: Long): Int {
    val instant = Instant.fromEpochMilliseconds(timeMs)
    val year = instant.toLocalDateTime(TimeZone.UTC).year

    // Calculate DST boundaries in UTC
    val dstStartUtc = getNthWeekdayOfMonth(year, 3, DayOfWeek.SUNDAY, 2) // 2nd Sunday in March
        .atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
    val dstEndUtc = getNthWeekdayOfMonth(year, 11, DayOfWeek.SUNDAY, 1) // 1st Sunday in Nov
        .atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()

    // The window is half-open: the start instant counts as 21 and the end instant counts as 22.
    return if (timeMs >= dstStartUtc && timeMs < dstEndUtc) {
        21 // EDT
    } else {
        22 // EST
    }
}

internal fun getNthWeekdayOfMonth(
    year: Int,
    month: Int,
    dayOfWeek: DayOfWeek,
    n: Int,
): LocalDate {
    val firstDayOfMonth = LocalDate(year, month, 1)
    val actualDayOfWeek = firstDayOfMonth.dayOfWeek

    val target = dayOfWeek.toIsoDayNumber()
    val actual = actualDayOfWeek.toIsoDayNumber()

    // For example, if March 1 is a Friday (5) and the second Sunday (7) is wanted, the sum is
    // (7-5+7)%7 + 7 = 9, giving March 10.
    val daysToAdd = ((target - actual + 7) % 7) + ((n - 1) * 7)
    return LocalDate(year, month, 1 + daysToAdd)
}

internal fun DayOfWeek.toIsoDayNumber(): Int =
    when (this) {
        DayOfWeek.MONDAY -> 1
        DayOfWeek.TUESDAY -> 2
        DayOfWeek.WEDNESDAY -> 3
        DayOfWeek.THURSDAY -> 4
        DayOfWeek.FRIDAY -> 5
        DayOfWeek.SATURDAY -> 6
        DayOfWeek.SUNDAY -> 7
    }
