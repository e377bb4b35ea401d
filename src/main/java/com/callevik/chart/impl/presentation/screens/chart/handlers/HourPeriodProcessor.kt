/*
 * Turns an hour-level indicator response into one append event for the chart. The response type is
 * checked first. Volume marks, hour volumes, spreads, levels, global extremums and ATR are then
 * mapped concurrently on the Default dispatcher inside a supervisor scope, while minute marks, pin
 * bars and qubes are built inline in the same coroutine. Each awaited part that comes back null is
 * replaced with an empty list, and everything is packed into a single AppendUpdateEvent handed to
 * the sink. The caller's ChartData supplies the earlier bars used for level mapping and the
 * existing ATR used to fill gaps.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import co.touchlab.kermit.Logger
import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartDataBase
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.UniqIndicatorType
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel
import com.callevik.chart.core.mappers.mapHourVolumes
import com.callevik.chart.core.mappers.mapPinBars
import com.callevik.chart.core.mappers.mapQubes
import com.callevik.chart.core.mappers.mapSpreads
import com.callevik.chart.core.mappers.mapVolMarks
import com.callevik.chart.core.mappers.toAtrData
import com.callevik.chart.core.mappers.toGlobalExtremumHours
import com.callevik.chart.core.mappers.toLevelsUiBatches
import com.callevik.chart.core.util.asyncSafe
import com.callevik.chart.impl.presentation.screens.chart.utils.appendMissingAtr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Processes HourIndicatorData for hour-level period.
 */
class HourPeriodProcessor(
    private val symbol: String,
    private val period: ETrendBarPeriod,
    private val metricsProvider: RequestMetricsProvider,
) : PeriodProcessor {

    private val processorScope = CoroutineScope(Dispatchers.IO)

    override suspend fun process(
        response: Any?,
        ohlc: List<PriceBar>,
        extras: List<ChartDataBase.VerticalGridLine>,
        data: ChartData?,
        spreadsDigits: Long?,
        fullReplace: Boolean,
        reason: String,
        sink: (ChartUpdateEvent) -> Unit,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // A wrong response type ends the call with a failed Result instead of an exception, and
        // the sink is never called in that case.
        if (response !is HourIndicatorData) {
            return@withContext Result.failure(IllegalArgumentException("Invalid response type"))
        }

        // A null data argument is treated as an empty ChartData, so the merge and the ATR lookup
        // below need no null checks.
        val indicatorData = data ?: ChartData()
        // The new bars come first and the existing bars follow. Only the levels mapping sees this
        // merged list; the other mappers get only the new bars.
        val mergedOhlc = ohlc + indicatorData.ohlc
        // Bars are keyed by date in the order they arrive. If two bars share a date, associateBy
        // keeps the later one.
        val priceByDate = LinkedHashMap(ohlc.associateBy(PriceBar::date))

        // Under supervisorScope, a failing child does not cancel its siblings. The awaited results
        // are nullable and are defaulted further down.
        supervisorScope {
            val volumeMarks = asyncSafe(Dispatchers.Default, {}) {
                mapVolMarks(response.hours, ohlc)
            }
            val hoursVolumes = asyncSafe(Dispatchers.Default, {}) {
                mapHourVolumes(response.hours, ohlc)
            }
            val spreads = asyncSafe(Dispatchers.Default, {}) {
                mapSpreads(response.hours, ohlc)
            }
            val levels = asyncSafe(Dispatchers.Default, {}) {
                toLevelsUiBatches(response.levels, mergedOhlc, symbol) }
            val globalExtremumHours = asyncSafe(Dispatchers.Default, {}) {
                toGlobalExtremumHours(symbol, response.hours)
            }
            val atrAsDeferred = asyncSafe(Dispatchers.Default, {}) {
                response.hours.toAtrData()
            }

            // Only marks whose volMark contains BLACK or BLUE are kept, and marks without a price
            // are dropped. The timestamp is truncated to the hour in UTC, so 10:37:12 becomes
            // 10:00:00 in epoch millis.
            val minuteMarkLevels = response.minuteMarks
                .filter {
                    it.volMark.contains("BLACK") ||
                        it.volMark.contains("BLUE")
                }
                .mapNotNull {
                    it.price?.let { price ->
                        val hourStart = Date(it.ts)
                            .toInstant()
                            .truncatedTo(ChronoUnit.HOURS)
                            .toEpochMilli()
                        MinuteVolumeMarkLevel(hourStart, price, it.volMark)
                    }
                }

            // Pin bars and qubes are computed synchronously while the async mappings run.
            val pinBars = mapPinBars(response.hours, priceByDate, symbol)
            val qubes = mapQubes(response.qubes, ohlc)

            // Levels are awaited before the other results because the conflict check below needs
            // them.
            val levelsResult = levels.await()

            // ОТЛАДОЧНЫЙ ЛОГ: проверка конфликтов endDate в API-уровнях (только при включённом флаге)
            if (EventMergeHelper.conflictLogging && levelsResult != null) {
                // Each batch's segments are grouped by endDate millis. Any group with two or more
                // segments is logged as a warning listing their start dates and prices.
                levelsResult.forEach { batch ->
                    val conflicts = batch.levels.groupBy { it.endDate.time }
                        .filter { it.value.size > 1 }
                    conflicts.forEach { (endTime, levels) ->
                        Logger.w { "LEVEL_DUP_IN_API levelId=${batch.levelId} endDate=${Date(endTime)} segments=${levels.map { "from=${it.startDate} price=${it.price}" }}" }
                    }
                }
            }

            val atrDataResult = atrAsDeferred.await()
            val atrData = atrDataResult ?: emptyList()
            val existingTrAtr = indicatorData.atr ?: emptyList()
            // The mapped ATR is extended against the new bars, using the ATR already on the chart.
            // The log fires only when entries were actually added, for example 3 when 12 entries
            // grow to 15.
            val extendedAtr = appendMissingAtr(atrData, ohlc, existingTrAtr)
            if (extendedAtr.size > atrData.size) {
                Logger.d { "HourPeriodProcessor: extended ATR by ${extendedAtr.size - atrData.size} synthetic entries through ${ohlc.last().date}" }
            }

            val volumeMarkResult = volumeMarks.await() ?: emptyList()
            val volumeResult = hoursVolumes.await() ?: emptyList()
            val spreadsResult = spreads.await() ?: emptyList()
            val globalExtremums = globalExtremumHours.await()

            // The event carries only the new bars, not the merged list.
            val chartData = ChartData(
                ohlc,
                pinBars,
                qubes,
                extendedAtr,
                extras
            )

            // Day-extremum batches are split by type into resistance and support, and the levels
            // of each are flattened into one list.
            val resistanceLevels = (levelsResult ?: emptyList())
                .filter { it.type == UniqIndicatorType.DAY_EXTREMUM_RES }
                .flatMap { it.levels }
            val supportLevels = (levelsResult ?: emptyList())
                .filter { it.type == UniqIndicatorType.DAY_EXTREMUM_SUP }
                .flatMap { it.levels }

            metricsProvider.startRequest(reason)
            // replaceAll passes on the caller's fullReplace flag, and the reason string doubles as
            // the event id.
            sink(
                ChartUpdateEvent.AppendUpdateEvent(
                    source = "HourLoadSeries",
                    symbol = symbol,
                    period = period,
                    chartData = chartData,
                    volumeData = ChartVolumeData(volumeResult),
                    volMarkData = ChartVolMarkData(volumeMarkResult),
                    spreadsData = ChartSpreadsData(spreadsResult),
                    levels = levelsResult,
                    minuteMarkLevels = minuteMarkLevels,
                    topGlobalExtremums = globalExtremums?.first ?: emptyList(),
                    bottomGlobalExtremums = globalExtremums?.second ?: emptyList(),
                    topDayExtremums = resistanceLevels,
                    bottomDayExtremums = supportLevels,
                    updateTime = spreadsDigits,
                    replaceAll = fullReplace,
                    eventId = reason,
                )
            )
            // Success is reported only after the sink has returned.
            Result.success(Unit)
        }
    }
}
