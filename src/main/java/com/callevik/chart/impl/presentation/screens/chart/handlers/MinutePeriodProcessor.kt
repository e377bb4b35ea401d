package com.callevik.chart.impl.presentation.screens.chart.handlers

import com.callevik.chart.api.RequestMetricsProvider
import com.callevik.chart.api.model.ChartData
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
import com.callevik.chart.impl.presentation.screens.chart.LoadMoreEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The cast checks only that the response is a List. Element types are not verified at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class MinutePeriodProcessor(
    private val period: ETrendBarPeriod,
    private val metricsProvider: RequestMetricsProvider,
) : PeriodProcessor {
    override suspend fun process(
        response: Any,
        trendBars: ArrayList<PriceBar>,
        xAxisLabels: List<Any>,
        chartData: ChartData,
        requestTime: Long?,
        withPadding: Boolean,
        requestId: String,
        loadMoreListener: LoadMoreEventListener
    ): Result<Unit> = withContext(Dispatchers.IO) {
        (response as? List<MinuteIndicator>)?.let { minuteIndicators ->

            val volumeDataArray = minuteIndicators.mapMinuteVolumes(trendBars)

            // One VolMarkData per trend bar, with an empty mark where no indicator has the bar's
            // exact millisecond timestamp. Having no indicators at all gives an empty list rather
            // than blank marks.
            val volMarkDataArray = if (minuteIndicators.isNotEmpty()) {
                val indicatorsByTimestamp = minuteIndicators.associateBy { it.timestamp }
                trendBars.map { bar ->
                    val timestamp = bar.date.time
                    VolMarkData(
                        date = Date(timestamp),
                        mark = indicatorsByTimestamp[timestamp]?.volMark ?: ""
                    )
                }
            } else {
                emptyList()
            }

            val indicatorsByTimestamp = minuteIndicators.associateBy { it.timestamp }
            // Only bars whose indicator mark passes isBlueOrBlack become levels. They are priced
            // at the bar's close, and the timestamp string serves as the id.
            val volumeMarkLevels = trendBars.mapNotNull { bar ->
                val ts = bar.date.time
                val mark = indicatorsByTimestamp[ts]?.volMark ?: return@mapNotNull null
                if (!isBlueOrBlack(mark)) return@mapNotNull null

                MinuteVolumeMarkLevel(
                    price = bar.close,
                    timestamp = ts,
                    volumeMark = mark,
                    id = ts.toString()
                )
            }

            // Metrics for requestId start before the event is handed to the listener.
            metricsProvider.startRequest(requestId)

            val minuteEvent = ChartUpdateEvent.AppendUpdateEvent(
                eventName = "MinuteLoadSeries",
                type = period,
                loadedData = ChartData(ohlc = trendBars, vGridLines = xAxisLabels),
                loadedVolumeData = ChartVolumeData(volumeData = volumeDataArray),
                loadedVolMarkData = ChartVolMarkData(volMarkData = volMarkDataArray),
                volumeMarkLevels = volumeMarkLevels,
                requestTime = requestTime,
                withPadding = withPadding,
                requestId = requestId
            )

            loadMoreListener(minuteEvent)
            Result.success(Unit)
        } ?: return@withContext Result.failure(IllegalArgumentException("Invalid response type"))
    }
}
