/*
 * Computes the millisecond window for the next chart history request from the bars already loaded.
 * A backward load ends just before the earliest bar and starts a period-dependent span earlier.
 * That start is aligned to a period boundary, clamped to minStartTime and, for M1, moved back from
 * a weekend to Friday. A forward load starts at the latest bar, and an initial load returns no end
 * time.
 */
package com.callevik.chart.core.history

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

internal object ChartHistoryRange {
    fun computeRequestRange(
        period: ETrendBarPeriod,
        bars: List<PriceBar>,
        initial: Boolean,
        isBackward: Boolean,
        minStartTime: Long,
    ): Pair<Long, Long?> {
        // M1 spans 4 hours initially and 8 hours after that; H1 spans 6 days, then 50; D1 spans
        // 150 days; every other period spans 15 days.
        val maxSpan = when (period) {
            ETrendBarPeriod.M1 -> (if (initial) 4L else 8L) * 3_600_000L
            ETrendBarPeriod.H1 -> (if (initial) 6L else 50L) * 86_400_000L
            ETrendBarPeriod.D1 -> 150L * 86_400_000L
            else -> 15L * 86_400_000L
        }
        val (from, to) = if (isBackward) {
            // Ends 1000 ms before the first bar so that bar is not fetched again; with no bars the
            // window ends at the current time.
            val earliest = bars.firstOrNull()?.date?.time?.minus(1000) ?: Clock.System.now().toEpochMilliseconds()
            // For D1 the 1000 ms is added back before snapping to local midnight.
            val start = if (period == ETrendBarPeriod.D1) alignToPeriodStart(earliest - maxSpan + 1000, period) else alignToPeriodStart(earliest - maxSpan, period)
            val bounded = if (start < minStartTime) minStartTime else start
            alignToWeekStart(bounded, period) to earliest
        } else {
            val latest = bars.lastOrNull()?.date?.time ?: Clock.System.now().toEpochMilliseconds()
            latest to latest + maxSpan
        }
        // An initial load drops the end time in both directions.
        return from to if (initial) null else to
    }

    fun alignToPeriodStart(timeMillis: Long, period: ETrendBarPeriod): Long {
        return when (period) {
            ETrendBarPeriod.M1 ->
                ((timeMillis / 3_600_000L) * 3_600_000L) - 60_000L
            ETrendBarPeriod.D1 -> {
                val timeZone = TimeZone.currentSystemDefault()
                val localDate = Instant.fromEpochMilliseconds(timeMillis).toLocalDateTime(timeZone).date
                localDate.atStartOfDayIn(timeZone).toEpochMilliseconds()
            }
            else ->
                ((timeMillis / 86_400_000L) * 86_400_000L) - 3_600_000L
        }
    }

    // For M1, moves weekend timestamps back to the start of the preceding Friday (UTC).
    fun alignToWeekStart(timeMillis: Long, period: ETrendBarPeriod): Long {
        if (period != ETrendBarPeriod.M1) return timeMillis
        val timeZone = TimeZone.UTC
        val localDateTime = Instant.fromEpochMilliseconds(timeMillis).toLocalDateTime(timeZone)
        // Monday to Thursday pass through unchanged; a Friday timestamp is also pulled back to
        // 00:00 that day.
        val daysToFriday = when (localDateTime.dayOfWeek) {
            DayOfWeek.FRIDAY -> 0
            DayOfWeek.SATURDAY -> 1
            DayOfWeek.SUNDAY -> 2
            else -> return timeMillis
        }
        // For example, Sunday 14:00 UTC goes back two days to Friday and becomes Friday 00:00 UTC.
        val friday = localDateTime.toInstant(timeZone).plus(-daysToFriday, DateTimeUnit.DAY, timeZone).toLocalDateTime(timeZone).date
        return friday.atStartOfDayIn(timeZone).toEpochMilliseconds()
    }

}
