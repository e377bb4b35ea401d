/*
 * Folds buffered chart update events into the initial marker event and emits exactly one event on
 * the view model's event flow. If the flag is false or the list is empty, the marker is emitted
 * unchanged. Buffered append events are merged one at a time, in list order, into an accumulator
 * that starts as the marker. Each step first drops that event's bars dated before the marker's
 * first bar, then merges chart, volume, vol mark, spread, level and extremum data. Touch events
 * leave the accumulator unchanged.
 */
package com.callevik.chart.impl.presentation.screens.chart

import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.mergeSortedByDatePreferNew
import com.callevik.chart.impl.presentation.screens.chart.handlers.EventMergeHelper

@Suppress("LoopWithTooManyJumpStatements")
internal suspend fun mergePendingEvents(
    hasBufferedEvents: Boolean,
    bufferedEvents: List<ChartUpdateEvent>,
    viewModel: ChartViewModel,
    marker: ChartUpdateEvent.AppendUpdateEvent,
) {
    // Merging needs both the flag and a non-empty list; otherwise the else branch emits the marker
    // as it came in.
    if (hasBufferedEvents && bufferedEvents.isNotEmpty()) {
        // Each iteration replaces this with a copy holding the merged data, so later buffered
        // events are merged on top of earlier results.
        var mergedMarker = marker

        if (bufferedEvents.isNotEmpty()) {
            // Drop pending bars that are older than the first bar of the initial data.
            val apiStartTime = marker.chartData?.ohlc
                ?.firstOrNull()?.date?.time

            // The cutoff is read once from the original marker, not from the accumulator, so it
            // stays fixed for every event. It is null when the marker has no chart data or no
            // bars, and then nothing is filtered.
            for (bufferedEvent in bufferedEvents) {
                mergedMarker =
                    when (bufferedEvent) {
                        is ChartUpdateEvent.AppendUpdateEvent -> {
                            var pendingData = bufferedEvent.chartData
                            if (
                                apiStartTime != null &&
                                pendingData != null
                            ) {
                                val filtered =
                                    pendingData.ohlc.filter {
                                        // Example: with a cutoff of 1000 and bars at 900, 1000 and
                                        // 1100, the bars at 1000 and 1100 are kept, so a bar
                                        // exactly at the cutoff survives.
                                        it.date.time >= apiStartTime
                                    }
                                // A message is logged only when bars were dropped; the example
                                // above logs that 1 stale bar was filtered.
                                if (filtered.size < pendingData.ohlc.size) {
                                    Logger.d {
                                        "Filtered " +
                                            "${pendingData.ohlc.size - filtered.size} " +
                                            "stale bars from pending event"
                                    }
                                }
                                // Only the ohlc list is replaced; the pending data's other chart
                                // fields are kept.
                                pendingData = pendingData.copy(ohlc = filtered)
                            }

                            // These fields are captured before the copy below. They serve as merge
                            // inputs and as fallbacks when a merged list comes out empty.
                            val led = mergedMarker.levels
                            val sfd = mergedMarker.spreadsData
                            val vmd = mergedMarker.volMarkData
                            val vg = mergedMarker.volumeData

                            // An accumulator without chart data starts from an empty ChartData, so
                            // the merge always gets a non-null base.
                            val charts = mergedMarker.chartData ?: ChartData()
                            val mergedChart = EventMergeHelper.mergeCharts(pendingData, charts)

                            // The buffered event's volumes go first and the accumulated volumes
                            // second. If the event has null or empty volumes, the accumulated list
                            // passes through unchanged.
                            val volumes = vg?.volumes.orEmpty()
                                .let {
                                    val newVolumes = bufferedEvent.volumeData?.volumes
                                    if (!newVolumes.isNullOrEmpty()) {
                                        mergeSortedByDatePreferNew(newVolumes, it)
                                    } else {
                                        it
                                    }
                                }

                            // This follows the same pattern for vol marks; the lambda parameter
                            // holds the accumulated marks.
                            val volMarks =
                                vmd?.volMarks.orEmpty()
                                    .let { newVolMarks ->
                                        val latest = bufferedEvent.volMarkData?.volMarks
                                        if (!latest.isNullOrEmpty()) {
                                            mergeSortedByDatePreferNew(latest, newVolMarks)
                                        } else {
                                            newVolMarks
                                        }
                                    }

                            // This follows the same pattern for spreads.
                            val spreads =
                                sfd?.spreads.orEmpty()
                                    .let { oldSpreads ->
                                        val latest = bufferedEvent.spreadsData?.spreads
                                        if (!latest.isNullOrEmpty()) {
                                            mergeSortedByDatePreferNew(latest, oldSpreads)
                                        } else {
                                            oldSpreads
                                        }
                                    }

                            // An empty merged list falls back to the earlier field value, so a
                            // null field stays null rather than becoming an empty wrapper. The
                            // merged event is always marked as not coming from the cache.
                            mergedMarker.copy(
                                chartData = mergedChart,
                                volumeData =
                                    if (volumes.isNotEmpty()) ChartVolumeData(volumes) else vg,
                                volMarkData =
                                    if (volMarks.isNotEmpty()) ChartVolMarkData(volMarks) else vmd,
                                spreadsData =
                                    if (spreads.isNotEmpty()) ChartSpreadsData(spreads) else sfd,
                                levels =
                                    EventMergeHelper
                                        .mergeLevelBatches(
                                            led.orEmpty(),
                                            bufferedEvent.levels,
                                            null,
                                        ).ifEmpty { led },
                                brokenLevelIds = mergedMarker.brokenLevelIds + bufferedEvent.brokenLevelIds,
                                // Minute marks are no dated items: kept first, by dataId.
                                minuteMarkLevels =
                                    (mergedMarker.minuteMarkLevels + bufferedEvent.minuteMarkLevels)
                                        .distinctBy { it.dataId },
                                topGlobalExtremums =
                                    EventMergeHelper.mergeLists(
                                        mergedMarker.topGlobalExtremums,
                                        bufferedEvent.topGlobalExtremums,
                                    ),
                                isFromCache = false,
                            )
                        }

                        is ChartUpdateEvent.LevelsTouchUpdateEvent -> mergedMarker
                    }
            }
            // The count includes touch events, even though they were skipped during merging.
            Logger.d { "Merged ${bufferedEvents.size} pending events with initial data" }
        }

        viewModel.eventFlow.emit(mergedMarker)
    } else {
        viewModel.eventFlow.emit(marker)
    }
}
