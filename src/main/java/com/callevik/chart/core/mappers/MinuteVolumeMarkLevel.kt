/*
 * Models a price level from minute volume data whose effective start is pushed forward by trading
 * hours according to its volume mark. Construction computes adjustedStartTime once through the
 * private addTradingHours, which walks forward in UTC and skips the weekend break. The secondary
 * constructor derives dataId from startTime and price, and hashCode and toString are written by
 * hand over the four constructor properties.
 */
package com.callevik.chart.core.mappers

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Модель, представляющая уровень с минутными объемными данными
 *
 * Для volMark BLUE начало уровня сдвигается на 48 торговых часов, для BLACK на 24.
 */
data class MinuteVolumeMarkLevel(
    val price: Double,
    val startTime: Long,
    val volMark: String,
    val dataId: String, // ts/price
) {
    /**
     * Конструктор
     *
     * @param startTime Время начала уровня
     * @param price Цена уровня
     * @param volMark Объемный статус
     */
    constructor(startTime: Long, price: Double, volMark: String) : this(
        price = price,
        startTime = startTime,
        volMark = volMark,
        dataId = "$startTime/$price",
    )

    /**
     * Computed once at construction, with the mark compared case-insensitively; for example "blue"
     * with a start of Monday 00:00 UTC gives Wednesday 00:00 UTC, and any other mark keeps
     * startTime.
     */
    val adjustedStartTime: Long = when {
        volMark.equals("BLUE", ignoreCase = true) ->
            addTradingHours(startTime, 48)

        volMark.equals("BLACK", ignoreCase = true) ->
            addTradingHours(startTime, 24)

        else -> startTime
    }

    // startTime идет первым в hashCode и toString
    override fun hashCode(): Int {
        // Combines the same four properties the generated equals compares, so equal instances hash
        // equally; adjustedStartTime is in neither.
        var result = startTime.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + volMark.hashCode()
        return 31 * result + dataId.hashCode()
    }

    override fun toString(): String =
        "MinuteVolumeMarkLevel(startTime=$startTime, price=$price, volMark=$volMark, dataId=$dataId)"

    companion object {

        /**
         * Добавляет к времени заданное число торговых часов (UTC), пропуская
         * период с пятницы 22:00 до воскресенья 23:00.
         */
        @OptIn(ExperimentalTime::class)
        private fun addTradingHours(startTime: Long, hours: Long): Long {
            // Hours of zero or less return the start unchanged; the shown callers pass 48 and 24.
            if (hours <= 0) return startTime

            // UTC is fixed so the weekday and hour checks do not depend on the device time zone.
            val timeZone: TimeZone = TimeZone.UTC

            var current: LocalDateTime = Instant.fromEpochMilliseconds(startTime)
                .toLocalDateTime(timeZone)

            // A start exactly on the hour advances in whole hours, any other start in minutes;
            // seconds play no part in this choice.
            val step: Long = if (current.minute == 0) 3600L else 60L
            val totalSeconds: Long = hours * 3600L

            var addedSeconds = 0L

            while (addedSeconds < totalSeconds) {
                current = current
                    .toInstant(timeZone)
                    .plus(step, DateTimeUnit.SECOND)
                    .toLocalDateTime(timeZone)

                val dayOfWeek: DayOfWeek = current.dayOfWeek
                val hour: Int = current.hour

                // Each step is judged by the weekday and hour it ends on: Monday to Thursday
                // always count, Friday only before 22:00, and Sunday only from 23:00.
                val isTrading: Boolean = when (dayOfWeek) {
                    DayOfWeek.MONDAY,
                    DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY -> true

                    DayOfWeek.FRIDAY -> hour < 22
                    DayOfWeek.SATURDAY -> false
                    DayOfWeek.SUNDAY -> hour >= 23
                }

                if (isTrading) {
                    addedSeconds += step
                } else {
                    // Переход на следующее воскресенье 23:00 UTC
                    val daysToSunday: Int = (14 - dayOfWeek.isoDayNumber) % 7

                    // daysToSunday comes from (14 − ISO day) % 7, for example 2 on Friday, 1 on
                    // Saturday and 0 on Sunday.
                    val currentInstant: Instant = current.toInstant(timeZone)
                    val daysDateTime: LocalDateTime = currentInstant
                        .plus(daysToSunday, DateTimeUnit.DAY, timeZone)
                        .toLocalDateTime(timeZone)
                    val daysDate: LocalDate = daysDateTime.date

                    var nextSunday = LocalDateTime(
                        daysDate.year,
                        daysDate.monthNumber,
                        daysDate.dayOfMonth,
                        23,
                        0
                    )

                    val nextSundayInstant = nextSunday.toInstant(timeZone)
                    // Moves the target one week later when the computed Sunday 23:00 is earlier
                    // than the current time.
                    if (currentInstant > nextSundayInstant) {
                        nextSunday = nextSundayInstant
                            .plus(7, DateTimeUnit.DAY, timeZone)
                            .toLocalDateTime(timeZone)
                    }

                    // The jump adds nothing to addedSeconds. Starting Friday 20:00 with 24 hours
                    // gives 21:00 (one hour), then 22:00 jumps to Sunday 23:00 and counting
                    // resumes, ending Monday 22:00.
                    current = nextSunday
                }
            }

            return current
                .toInstant(timeZone)
                .toEpochMilliseconds()
        }
    }

}
