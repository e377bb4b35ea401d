/*
 * Turns an hourly indicator response into one chart append event. process checks the response type
 * on the IO dispatcher. It then runs three mappings at once on the Default dispatcher: vol marks,
 * hour volumes and support/resistance levels. After awaiting all three it starts a request metric
 * and passes one AppendUpdateEvent to onUpdate. The event's OHLC holds only existingBars; bars
 * from chartData feed the level mapping alone.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartDataBase
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.UniqIndicatorType
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.mapHourVolumes
import com.callevik.chart.core.mappers.mapVolMarks
import com.callevik.chart.core.mappers.toLevelsUiBatches
import com.callevik.chart.core.util.asyncSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class DayPeriodProcessor(
    val symbol: String,
    val period: ETrendBarPeriod,
    private val metricsProvider: RequestMetricsProvider
) : PeriodProcessor {
    override suspend fun process(
        response: Any?,
        existingBars: List<PriceBar>,
        hours: List<ChartDataBase.VerticalGridLine>,
        chartData: ChartData?,
        fromTime: Long?,
        isFull: Boolean,
        symbol: String,
        onUpdate: (ChartUpdateEvent) -> Unit,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Any other response type, null included, returns a failed Result before any mapping runs,
        // so no event is sent.
        if (response !is HourIndicatorData) {
            return@withContext Result.failure(IllegalArgumentException("Invalid response type"))
        }
        // Existing bars come first, then any bars from chartData; a null chartData adds none.
        val mergedBars = buildList {
            addAll(existingBars)
            addAll(chartData?.ohlc.orEmpty())
        }
        // supervisorScope keeps a failing child from cancelling its sibling mappings.
        supervisorScope {
            val volMarksDeferred = asyncSafe(
                dispatcher = Dispatchers.Default,
                { }
            ) {
                mapVolMarks(response.hours, existingBars)
            }
            val volumeDeferred = asyncSafe(
                dispatcher = Dispatchers.Default,
                { }
            ) {
                mapHourVolumes(response.hours, existingBars)
            }

            val levelsDeferred = asyncSafe(
                dispatcher = Dispatchers.Default,
                { }
            ) {
                toLevelsUiBatches(
                    response.levels,
                    mergedBars,
                    this@DayPeriodProcessor.symbol,
                    period,
                    listOf(UniqIndicatorType.LEVEL_RESISTANCE, UniqIndicatorType.LEVEL_SUPPORT)
                )
            }
            // Each await().orEmpty() turns a null result into an empty list, so the event is still
            // built with the other data.
            val levelsData = levelsDeferred.await().orEmpty()
            val volMarkData = volMarksDeferred.await().orEmpty()
            val volumeData = volumeDeferred.await().orEmpty()

            // This call and eventId below take the symbol parameter, while the event's symbol
            // field takes the class property.
            this@DayPeriodProcessor.metricsProvider.startRequest(symbol)
            // isFull is passed on as replaceAll, and fromTime becomes the update time.
            val event = ChartUpdateEvent.AppendUpdateEvent(
                source = "DayLoadSeries",
                symbol = this@DayPeriodProcessor.symbol,
                period = period,
                chartData = ChartData(
                    ohlc = existingBars,
                    vGridLines = hours
                ),
                volumeData = ChartVolumeData(volumeData),
                volMarkData = ChartVolMarkData(volMarkData),
                levels = levelsData,
                updateTime = fromTime,
                replaceAll = isFull,
                eventId = symbol
            )
            onUpdate(event)

            Result.success(Unit)

        }
    }
}
