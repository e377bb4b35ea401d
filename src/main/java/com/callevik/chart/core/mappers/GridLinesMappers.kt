/*
 * Builds vertical grid lines from candle times. D1 charts get a line at each month start, H1
 * charts at each session change, and M1 charts at each January. Every other period gets no lines.
 * Most lines are moved back by half of periodToMillis(period), so they fall between the bar before
 * a boundary and the bar at it. In chart mode, D1 and H1 also add a line for the next boundary
 * after the last candle.
 */
package com.callevik.chart.core.mappers

import com.callevik.chart.api.model.ChartDataBase
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.util.ChartPeriodHelper
import java.util.ArrayList
import java.util.Date
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

internal fun getGridLines(
    candles: ArrayList<Date>,
    period: ETrendBarPeriod,
    isChartMode: Boolean,
): List<ChartDataBase.VerticalGridLine> {
    if (candles.isEmpty()) return emptyList()

    // Only the half period is used below. It is subtracted from boundary instants, or for H1 gaps
    // the midpoint of two candles is used instead.
    val periodMs = ChartPeriodHelper.periodToMillis(period)
    val half = periodMs / 2

    return when (period) {
        /*
            * Daily gridlines:
            * Mark the 1st day of every month
        * */
        ETrendBarPeriod.D1 -> {
            // D1 works in the device's default time zone, so month starts follow the local
            // calendar, while H1 and M1 use UTC.
            val tz = TimeZone.currentSystemDefault()
            // The list is not assumed to be sorted here. It is known to be non-empty, so the !!
            // cannot fail.
            val firstMs = candles.minByOrNull { it.time }!!.time
            val lastMs = candles.maxByOrNull { it.time }!!.time
            val startLocal = Instant.fromEpochMilliseconds(firstMs).toLocalDateTime(tz)
            // Walking starts at local midnight of the first candle's day.
            var day = LocalDateTime(startLocal.year, startLocal.monthNumber, startLocal.dayOfMonth, 0, 0)
            val out = ArrayList<ChartDataBase.VerticalGridLine>()
            // The loop runs once per calendar day up to the last candle and emits a line only on
            // day 1 of a month.
            while (day.toInstant(tz).toEpochMilliseconds() <= lastMs) {
                if (day.dayOfMonth == 1) {
                    val tMs = day.toInstant(tz).toEpochMilliseconds() - half
                    out.add(ChartDataBase.VerticalGridLine(Date(tMs), 1.0))
                }
                // Adding one day through the time zone keeps local midnight across daylight-saving
                // days of 23 or 25 hours.
                day = day.toInstant(tz).plus(1, DateTimeUnit.DAY, tz).toLocalDateTime(tz)
            }
            if (isChartMode) {
                val lastLocal = Instant.fromEpochMilliseconds(lastMs).toLocalDateTime(tz)
                // The next month start after the last candle is used even if that candle is
                // already on day 1. A December candle of year Y rolls over to January 1 of Y+1.
                val currentOrNextMonthYear =
                    if (lastLocal.monthNumber == 12) {
                        lastLocal.year + 1
                    } else {
                        lastLocal.year
                    }
                val currentOrNextMonthMonth =
                    if (lastLocal.monthNumber == 12) {
                        1
                    } else {
                        lastLocal.monthNumber + 1
                    }
                val tMs = LocalDateTime(currentOrNextMonthYear, currentOrNextMonthMonth, 1, 0, 0).toInstant(tz).toEpochMilliseconds() - half
                out.add(ChartDataBase.VerticalGridLine(Date(tMs), 1.0))
            }
            out
        }
        /*
            * Hourly gridlines:
            * Mark hours only in transition to the next trading session.
        * */
        ETrendBarPeriod.H1 -> {
            val out = ArrayList<ChartDataBase.VerticalGridLine>()
            val tz = TimeZone.UTC
            // Consecutive candles are compared in list order, so this branch depends on the
            // candles being in time order.
            for (i in 1 until candles.size) {
                val prev = candles[i - 1]
                val curr = candles[i]

                // skip Saturday
                if (Instant.fromEpochMilliseconds(curr.time).toLocalDateTime(tz).dayOfWeek == DayOfWeek.SATURDAY) continue

                // The current candle's session end hour is applied to both candles.
                val sessionEndHour = getSessionEndHour(curr.time)
                // Shifting each time back by the end hour makes the date roll over exactly at that
                // hour. With 21, a 20:00 candle maps to 23:00 of the previous day and a 21:00
                // candle maps to 00:00 of its own day, so the dates differ and a line is drawn.
                val sessionPrevDate =
                    Instant
                        .fromEpochMilliseconds(prev.time)
                        .minus(sessionEndHour.toLong(), DateTimeUnit.HOUR)
                        .toLocalDateTime(tz)
                        .date
                val sessionCurrDate =
                    Instant
                        .fromEpochMilliseconds(curr.time)
                        .minus(sessionEndHour.toLong(), DateTimeUnit.HOUR)
                        .toLocalDateTime(tz)
                        .date

                if (sessionPrevDate != sessionCurrDate) {
                    // The midpoint equals the half-period shift for adjacent hours and stays
                    // between the bars across larger gaps.
                    val tMs = (prev.time + curr.time) / 2
                    out.add(ChartDataBase.VerticalGridLine(Date(tMs), 1.0))
                }
            }
            if (isChartMode) {
                val last = candles.last()
                var lastLocal = Instant.fromEpochMilliseconds(last.time).toLocalDateTime(tz)
                val sessionEndHour = getSessionEndHour(last.time)
                // If the last candle is at or past the end hour, the next boundary is on the
                // following day.
                if (lastLocal.hour >= sessionEndHour) {
                    lastLocal = lastLocal.toInstant(tz).plus(1, DateTimeUnit.DAY, tz).toLocalDateTime(tz)
                }
                // The upcoming boundary is at the session end hour, on the hour, in UTC.
                var nextDayAfterLast = LocalDateTime(lastLocal.year, lastLocal.monthNumber, lastLocal.dayOfMonth, sessionEndHour, 0)

                // skip Saturday
                if (nextDayAfterLast.dayOfWeek == DayOfWeek.SATURDAY) {
                    nextDayAfterLast = nextDayAfterLast.toInstant(tz).plus(2, DateTimeUnit.DAY, tz).toLocalDateTime(tz)
                }
                val tMs = nextDayAfterLast.toInstant(tz).toEpochMilliseconds() - half
                out.add(ChartDataBase.VerticalGridLine(Date(tMs), 1.0))
            }
            out
        }
        /*
            * Monthly gridlines:
            * Mark the 1st month of every year
        * */
        ETrendBarPeriod.M1 -> {
            // January candles here are read in UTC, and each line is January 1 at 00:00 UTC minus
            // the half period.
            val tz = TimeZone.UTC
            candles
                .asSequence()
                .map { d ->
                    val local = Instant.fromEpochMilliseconds(d.time).toLocalDateTime(tz)
                    // Only January candles are kept, truncated to the month start, and distinctBy
                    // keeps one per year.
                    if (local.monthNumber == 1) LocalDateTime(local.year, 1, 1, 0, 0) else null
                }.filterNotNull()
                .distinctBy { ms -> ms.year } // 1 gridline per each jan
                .map { ms -> ms.toInstant(tz).toEpochMilliseconds() }
                .map { startMs ->
                    val tMs = startMs - half
                    ChartDataBase.VerticalGridLine(Date(tMs), 1.0)
                }.toList()
        }

        else -> {
            // Periods other than D1, H1 and M1 produce no grid lines.
            emptyList()
        }
    }
}
