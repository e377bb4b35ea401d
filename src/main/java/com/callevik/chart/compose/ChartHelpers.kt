@file:OptIn(ExperimentalTime::class)

package com.callevik.chart.compose

import com.callevik.chart.api.model.PriceBar
import kotlin.math.max
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/** Notify if data is running out near right or left edge. */
internal fun notifyEdgeOverflow(minX: Double, visibleRange: Double, totalBars: Int, loadingLeft: Boolean, loadingRight: Boolean, callback: ((Boolean) -> Unit)?) {
    // Nothing is reported when there is no callback or no bars, or when neither edge is near.
    if (callback != null && totalBars != 0) {
        val nearLeft = !loadingLeft && minX < 1000
        // Both edges use a 1000-bar margin. For example, with 5000 bars, minX 3900 and range 200,
        // 4100 > 4000, so the right edge is near.
        val nearRight = !loadingRight && (minX + visibleRange) > (totalBars - 1000)
        if (nearLeft && nearRight) {
            // When both edges are near, the side with less room wins: true loads left, false loads
            // right.
            val spaceRight = totalBars - (minX + visibleRange)
            callback(spaceRight > minX) // true = load more to left
        } else if (nearLeft) {
            callback(true) // I want to load more to left
        } else if (nearRight) {
            callback(false) // I want to load more to right
        }
    }
}

internal val levelLabelEntries = ArrayList<LevelLabelEntry>()
internal val levelLabelUniqueKeys = LinkedHashSet<Int>()
internal val levelLabelMap = HashMap<Int, Int>(16)

/** Clamps [value] between -(minBound - 1.5) and the last allowed index (limited by [maxVisible] if given). */
internal fun clampLevel(value: Double, minBound: Double, totalBars: Int, maxVisible: Double?): Double {
    // With no bars, every value clamps to 0.
    if (totalBars == 0) return 0.0
    val lo = -(minBound - 1.5)
    var maxIndex = totalBars.toDouble()
    if  (maxVisible != null) {
        maxIndex = maxVisible
        if (maxIndex > totalBars) maxIndex = totalBars.toDouble()
    }
    // hi is never below 0. For example, 10 bars with maxVisible 20 caps maxIndex at 10, so hi is
    // 8.5.
    val hi = max(0.0, maxIndex - 1.5)
    // coerceIn throws if lo exceeds hi, which can happen when minBound is below 1.5.
    return value.coerceIn(lo, hi)
}

/**
 * Positions between bars (0-based, at i - 0.5) where day boundaries occur in the data.
 * Returns no boundaries for daily and longer periods.
 */
internal fun dayBoundaryIndices(hoursOffset: Int, periodMs: Long, ohlcData: List<PriceBar>): List<Double> {
    // A non-positive offset, a daily or longer period, or fewer than two bars yields no
    // boundaries.
    if (hoursOffset <= 0 || periodMs >= 86400000 || ohlcData.size <= 1) return emptyList()
    val result = mutableListOf<Double>()
    val offsetMs = hoursOffset * 3600000L
    // Iteration from 1
    for (i in 1 until ohlcData.size) {
        val time1 = ohlcData[i - 1].date.time
        val time2 = ohlcData[i].date.time
        // Shifting back by the offset makes the day roll over at hoursOffset UTC instead of
        // midnight.
        val date1 = Instant.fromEpochMilliseconds(time1 - offsetMs).toLocalDateTime(TimeZone.UTC)
        val date2 = Instant.fromEpochMilliseconds(time2 - offsetMs).toLocalDateTime(TimeZone.UTC)
        if(date1.dayOfYear != date2.dayOfYear || date1.year != date2.year){
            // skip boundaries whose bar falls on a Friday or Saturday
            val date = Instant.fromEpochMilliseconds(time2).toLocalDateTime(TimeZone.UTC)
            val dayOfWeek = date.dayOfWeek
            var holiday: Boolean = false
            when (dayOfWeek) {
                DayOfWeek.FRIDAY -> holiday = true
                DayOfWeek.SATURDAY -> holiday = true
                else -> {}
            }
            if(!holiday)
                // The boundary sits halfway between bars i-1 and i, so i = 3 gives 2.5.
                result.add(i - 0.5)
        }
    }
    return result
}

/**
 * Compute fractional bar index at the next day boundary (at [hoursOffset] hours),
 * or at the start of the next month for daily and longer periods.
 *
 * For periods shorter than a week, steps bar by bar from the last bar to the
 * boundary; the final step adds the part of that bar that lies before the
 * boundary. Longer periods use the plain time fraction.
 */
internal fun fractionalBarIndexAtEnd(hoursOffset: Int, periodMs: Long, ohlcData: List<PriceBar>): Double {
    // Returns -1 for empty data or a non-positive period.
    if (ohlcData.isEmpty() || periodMs <= 0) return -1.0
    val lastBarTime = ohlcData.last().date.time
    val lastBarIndex = ohlcData.size - 1 // Starting from 0
    val isDaily = periodMs >= 86400000

    // Find the next boundary (cursor end) after the last bar
    val cal = Instant.fromEpochMilliseconds(lastBarTime).toLocalDateTime(TimeZone.UTC)
    val cursorTime = if (isDaily) {
        // Next month boundary
        val nextYear: Int
        val nextMonth: Int
        // December rolls over to January of the next year.
        if (cal.monthNumber == 12) {
            nextYear = cal.year + 1; nextMonth = 1
        } else {
            nextYear = cal.year; nextMonth = cal.monthNumber + 1
        }
        Instant.fromEpochMilliseconds(LocalDateTime(nextYear, nextMonth, 1, 0, 0, 0)
            .toInstant(TimeZone.UTC).toEpochMilliseconds())
    } else {
        val startHour = if (hoursOffset > 0) hoursOffset else 0
        val currentHour = cal.hour
        // Next boundary: today at startHour, or tomorrow if current hour >= startHour
        var boundary = LocalDateTime(cal.year, cal.monthNumber, cal.dayOfMonth, startHour, 0, 0)
        if (currentHour >= startHour) {
            // Tomorrow at startHour
            boundary = boundary.toInstant(TimeZone.UTC)
                .plus(1, DateTimeUnit.DAY, TimeZone.UTC)
                .toLocalDateTime(TimeZone.UTC)
        }
        // If boundary falls on Friday or Saturday, move it to Sunday
        val dow = boundary.dayOfWeek
        val daysToAdd = when (dow) {
            DayOfWeek.FRIDAY -> 2
            DayOfWeek.SATURDAY -> 1
            else -> 0
        }
        if (daysToAdd > 0) {
            boundary = boundary.toInstant(TimeZone.UTC)
                .plus(daysToAdd, DateTimeUnit.DAY, TimeZone.UTC)
                .toLocalDateTime(TimeZone.UTC)
        }
        Instant.fromEpochMilliseconds(boundary.toInstant(TimeZone.UTC).toEpochMilliseconds())
    }

    val cursorEndMs = cursorTime.toEpochMilliseconds()

    if (1L <= periodMs && periodMs < 604800000L) {
        // Count bars until we reach cursor end
        var t = lastBarTime
        var frac = 0.0
        // Caps the loop so that a distant boundary cannot run unbounded.
        val MAX_SNAPS = 700 // safety cap

        while (t < cursorEndMs && frac < MAX_SNAPS) {
            val next = advanceTime(hoursOffset, t + periodMs, isDaily)
            if (next >= cursorEndMs) {
                // Last bar: add the part of it that lies before cursor end
                val gap = next - t
                if (gap > 0) {
                    // For example, t at 10:00, next at 11:00 and a boundary at 10:30 adds 0.5.
                    frac += (cursorEndMs - t).toDouble() / gap
                }
                break
            } else {
                // Full bar before cursor end
                frac += 1.0
                t = next
            }
        }
        // return fractional bar index (previous bar + fraction into end bar)
        return (lastBarIndex.toDouble() + frac)
    }
    // For a week or longer this is a plain ratio: 30 days past the last bar with a 7-day period
    // adds about 4.29.
    return lastBarIndex + (cursorEndMs - lastBarTime).toDouble() / periodMs
}

/**
 * Moves a bar start [ts] past the weekly close. Intraday, a time from Friday [hoursOffset]:00 UTC
 * up to Sunday [hoursOffset]:00 becomes Sunday [hoursOffset]:00; a daily bar dated Friday or
 * Saturday moves on to Sunday. Any other time is returned as is.
 */
internal fun advanceTime(hoursOffset: Int, ts: Long, isDaily: Boolean): Long {
    val offsetMs = if (isDaily) 0L else hoursOffset * 3600000L
    val shifted = Instant.fromEpochMilliseconds(ts - offsetMs).toLocalDateTime(TimeZone.UTC)
    val daysToAdd = when (shifted.dayOfWeek) {
        DayOfWeek.FRIDAY -> 2
        DayOfWeek.SATURDAY -> 1
        else -> return ts
    }
    if (isDaily) return ts + daysToAdd * 86400000L
    val sunday = LocalDateTime(shifted.year, shifted.monthNumber, shifted.dayOfMonth, 0, 0, 0)
        .toInstant(TimeZone.UTC).plus(daysToAdd, DateTimeUnit.DAY, TimeZone.UTC)
    return sunday.toEpochMilliseconds() + offsetMs
}
