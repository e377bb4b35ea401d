/*
 * Turns a minute-period response into one append event. It casts the response to minute indicators
 * and derives volume bars, per-bar volume marks and mark levels by matching them against the trend
 * bars. It then starts request metrics and passes the event to loadMoreListener. The work runs on
 * Dispatchers.IO, and a response that is not a List yields a failed Result and no event.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartDataBase
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.MinuteIndicator
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.model.VolMarkData
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel
import com.callevik.chart.core.mappers.isBlueOrBlack
import com.callevik.chart.core.mappers.mapMinuteVolumes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The as? cast checks only that the response is a List; element types are not verified, so a list
 * of other items fails only when an element is read as MinuteIndicator.
 */
@Suppress("UNCHECKED_CAST")
internal class MinutePeriodProcessor(
    private val period: ETrendBarPeriod,
    private val metricsProvider: RequestMetricsProvider,
) : PeriodProcessor {
    override suspend fun process(
        response: Any?,
        trendBars: List<PriceBar>,
        xAxisLabels: List<ChartDataBase.VerticalGridLine>,
        chartData: ChartData?,
        requestTime: Long?,
        withPadding: Boolean,
        requestId: String,
        loadMoreListener: (ChartUpdateEvent) -> Unit
    ): Result<Unit> = withContext(Dispatchers.IO) {
        (response as? List<MinuteIndicator>)?.let { minuteIndicators ->

            val volumeDataArray = mapMinuteVolumes(minuteIndicators, trendBars)

            // With no indicators the mark list is empty. Otherwise there is one entry per trend
            // bar, with an empty mark wherever no indicator timestamp equals the bar's date in
            // milliseconds.
            val volMarkDataArray = if (minuteIndicators.isNotEmpty()) {
                val indicatorsByTimestamp = minuteIndicators.associateBy { it.timestamp }
                trendBars.map { bar ->
                    val timestamp = bar.date.time
                    VolMarkData(
                        date = Date(timestamp),
                        volMark = indicatorsByTimestamp[timestamp]?.volMark ?: ""
                    )
                }
            } else {
                emptyList()
            }

            val indicatorsByTimestamp = minuteIndicators.associateBy { it.timestamp }
            // Only bars whose mark passes isBlueOrBlack become levels, priced at the bar close.
            // For example, a bar at 60000 ms with such a mark yields startTime 60000 and dataId
            // "60000".
            val volumeMarkLevels = trendBars.mapNotNull { bar ->
                val ts = bar.date.time
                val mark = indicatorsByTimestamp[ts]?.volMark ?: return@mapNotNull null
                if (!isBlueOrBlack(mark)) return@mapNotNull null

                MinuteVolumeMarkLevel(
                    price = bar.close,
                    startTime = ts,
                    volMark = mark,
                    dataId = ts.toString()
                )
            }

            // startRequest is reached only on the success path, right before the event is built
            // and sent.
            metricsProvider.startRequest(requestId)

            // replaceAll follows withPadding, and chartData carries only the received bars and
            // grid lines.
            val minuteEvent = ChartUpdateEvent.AppendUpdateEvent(
                source = "MinuteLoadSeries",
                period = period,
                chartData = ChartData(ohlc = trendBars, vGridLines = xAxisLabels),
                volumeData = ChartVolumeData(volumes = volumeDataArray),
                volMarkData = ChartVolMarkData(volMarks = volMarkDataArray),
                minuteMarkLevels = volumeMarkLevels,
                updateTime = requestTime,
                replaceAll = withPadding,
                eventId = requestId
            )

            loadMoreListener(minuteEvent)
            Result.success(Unit)
        } ?: return@withContext Result.failure(IllegalArgumentException("Invalid response type"))
    }
}
