/*
 * Applies each chart update event from a flow to the view model's UI state, first dropping events
 * whose period no longer matches the chart's current period. Append events also need a matching or
 * null symbol and, when live, an already loaded bar series. They then merge bars, ATR, volumes,
 * marks, spreads, extremums and levels into one new state inside a single uiState.update.
 * Level-touch events rewrite the touch data and highlight type of the levels already in state.
 * Every state this collector writes carries a fresh random version and an update id: the event id
 * for appends, a fixed label for touches.
 */
package com.callevik.chart.impl.presentation.screens.chart

import co.touchlab.kermit.Logger

import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.LevelUIModel
import com.callevik.chart.api.model.TouchState
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.LevelsUiBatch
import com.callevik.chart.core.mappers.mergeSortedByDatePreferNew
import com.callevik.chart.core.util.SymbolToUniqSymbol
import com.callevik.chart.impl.presentation.screens.chart.handlers.EventMergeHelper
import com.callevik.chart.impl.presentation.screens.chart.ChartViewModel.Companion.chartLogger
import com.callevik.chart.impl.presentation.screens.chart.utils.appendMissingAtr

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * FlowCollector that applies ChartUpdateEvent emissions to the chart UI state.
 */
internal class ChartUpdateEventCollector(
    private val viewModel: ChartViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ChartUpdateEvent> {

    /**
     * Checks run in a fixed order: scope still active, then period, then the per-type checks, and
     * only then the state update. The period, symbol and live checks read uiState.value before the
     * update, so they see the state as it was when the event arrived, not the value the update
     * lambda later receives.
     */
    override suspend fun emit(event: ChartUpdateEvent) {
        with(viewModel) {
            if (!scope.isActive) return@with
            // The two event types keep their period under different property names. The when is
            // used as an expression without an else branch, so it covers exactly these two types.
            val eventPeriod = when (event) {
                is ChartUpdateEvent.AppendUpdateEvent -> event.period
                is ChartUpdateEvent.LevelsTouchUpdateEvent -> event.chartPeriod
            }

            val currentPeriod = uiState.value.chartPeriod
            // Example: a batch requested for H1 that arrives after the user switched to D1 is
            // logged and dropped here, so H1 bars are never merged into a D1 series. This plain
            // return leaves emit itself.
            if (eventPeriod != currentPeriod) {
                Logger.w("Skipping stale event ${event.eventName()} for period $eventPeriod, current is $currentPeriod")
                return
            }

            when (event) {
                is ChartUpdateEvent.AppendUpdateEvent -> {
                    val eventSymbolName = event.symbol
                    val minuteMarkLevels = event.minuteMarkLevels
                    val incomingChartData = event.chartData
                    val eventIsLive = event.isLive
                    val eventEventId = event.eventId

                    // A null symbol passes this check, so an event without a symbol is applied to
                    // whatever symbol is current.
                    if (eventSymbolName != null && eventSymbolName != currentSymbol()) {
                        Logger.w("Skipping stale event for $eventSymbolName, current symbol is ${currentSymbol()}")
                        return@with
                    } else {
                        // A live event is only merged on top of bars already in state. With a null
                        // series or an empty OHLC list it is dropped, so live data can never be
                        // the first data in an empty chart.
                        if (eventIsLive) {
                            val chartData = uiState.value.dataSeries
                            val ohlcSize = chartData?.ohlc?.size ?: 0
                            if (ohlcSize == 0) {
                                Logger.d("Process event Live aborted.")
                                return@with
                            }
                        }

                        Logger.d { "Process event sent: $eventEventId" }

                        // ATR diagnostics: ATR length/range of the incoming event and of the current
                        // state, plus the date of the current last bar.
                        val incomingAtrSize = incomingChartData?.atr?.size ?: 0
                        // The snapshot is read outside the update and is used only for this log;
                        // the merge below works on the state handed to update.
                        val beforeSnapshot = uiState.value
                        val periodNowSnapshot = beforeSnapshot.chartPeriod
                        val currentAtrSize = beforeSnapshot.dataSeries?.atr?.size ?: 0
                        // The log is written whenever the event carries ATR, or, outside H1,
                        // whenever the current state already has ATR. Example: an H1 event with no
                        // ATR is not logged even if state has ATR, while a D1 event with no ATR is
                        // logged as soon as state has any. Timestamps are turned back into Date
                        // only for readable output.
                        if (incomingAtrSize > 0 || (periodNowSnapshot != ETrendBarPeriod.H1 && currentAtrSize > 0)) {
                            val incomingFirstTs = incomingChartData?.atr?.firstOrNull()?.date?.time
                            val incomingLastTs = incomingChartData?.atr?.lastOrNull()?.date?.time
                            val currentLastBarTs = beforeSnapshot.dataSeries?.ohlc?.lastOrNull()?.date?.time
                            val currentLastAtrTs = beforeSnapshot.dataSeries?.atr?.lastOrNull()?.date?.time

                            chartLogger.w {
                                buildString {
                                    append("event=$eventEventId ")
                                    append("eventPeriod=${event.period} ")
                                    append("currentPeriod=$periodNowSnapshot ")
                                    append("isLive=$eventIsLive ")
                                    append("incomingAtrSize=$incomingAtrSize ")
                                    append("incomingAtr[first]=${incomingFirstTs?.let { Date(it) }} ")
                                    append("incomingAtr[last]=${incomingLastTs?.let { Date(it) }} ")
                                    append("currentAtrSize=$currentAtrSize ")
                                    append("currentAtr[last]=${currentLastAtrTs?.let { Date(it) }} ")
                                    append("currentLastBar=${currentLastBarTs?.let { Date(it) }}")
                                }
                            }
                        }

                        // MutableStateFlow.update may run this lambda more than once if another
                        // writer changes the state in between. The logs inside can therefore
                        // repeat and each run draws a new random version, but everything is
                        // recomputed from the state passed in. A null data series starts from an
                        // empty ChartData.
                        uiState.update { state ->
                            val existingData = state.dataSeries ?: ChartData()
                            val chartPeriod = state.chartPeriod
                            val mergedData =
                                EventMergeHelper.mergeCharts(
                                    existingData,
                                    incomingChartData,
                                )

                            // On H1, extend ATR over merged bars that have no ATR entry yet.
                            val effectiveMergedData =
                                if (chartPeriod == ETrendBarPeriod.H1) {
                                    // Only the ATR lengths are compared. If appendMissingAtr
                                    // returns more entries than the merged ATR had, the difference
                                    // is logged and the longer list replaces the ATR; otherwise
                                    // the merged data is kept unchanged.
                                    val priceAtr = mergedData.atr
                                    val priceBars = mergedData.ohlc
                                    val atrAfterFallback = appendMissingAtr(priceAtr, priceBars, priceAtr)
                                    if (atrAfterFallback.size > priceAtr.size) {
                                        val added = atrAfterFallback.size - priceAtr.size
                                        val barTs = priceBars.lastOrNull()?.date
                                        chartLogger.w { "processAppendEvent: post-merge extended ATR by $added entries through $barTs (event=${eventEventId})" }
                                        mergedData.copy(atr = atrAfterFallback)
                                    } else {
                                        mergedData
                                    }
                                } else {
                                    mergedData
                                }

                            // On D1, drop incomplete bars that lie less than 20 hours from a neighbouring
                            // complete bar, since that complete bar supersedes them.
                            val finalMergedData =
                                run {
                                    // Non-D1 periods skip the filter entirely.
                                    if (chartPeriod != ETrendBarPeriod.D1) return@run effectiveMergedData
                                    val bars = effectiveMergedData.ohlc
                                    // Fewer than two bars means no bar has a neighbour that could
                                    // supersede it.
                                    if (bars.size < 2) return@run effectiveMergedData

                                    val dayInMs = 24L * 60L * 60L * 1000L
                                    val toleranceMs = 4L * 60L * 60L * 1000L
                                    // 24 h minus the 4 h tolerance is 86,400,000 − 14,400,000 =
                                    // 72,000,000 ms, i.e. 20 hours.
                                    val lowerBoundMs = dayInMs - toleranceMs

                                    // All indices are collected against the unfiltered list before
                                    // anything is removed, so dropping one bar never changes which
                                    // neighbours another bar is compared with.
                                    val indicesToDrop =
                                        buildSet {
                                            // Only incomplete bars are candidates, and only a
                                            // complete direct neighbour can supersede one. The gap
                                            // must be at least 1 ms and under 20 h. With a
                                            // complete bar at 00:00 and an incomplete one at 10:00
                                            // the same day, the gap is 36,000,000 ms and the
                                            // incomplete bar is dropped. At exactly 24 h, or with
                                            // an equal or earlier timestamp (gap 0 or negative),
                                            // the bar stays.
                                            bars.forEachIndexed { i, bar ->
                                                if (bar.isComplete) return@forEachIndexed
                                                val prev = bars.getOrNull(i - 1)
                                                val next = bars.getOrNull(i + 1)
                                                val prevGap = prev?.takeIf { it.isComplete }?.let { bar.date.time - it.date.time }
                                                val nextGap = next?.takeIf { it.isComplete }?.let { it.date.time - bar.date.time }
                                                val supersededByPrev = prevGap != null && prevGap in 1L until lowerBoundMs
                                                val supersededByNext = nextGap != null && nextGap in 1L until lowerBoundMs
                                                if (supersededByPrev || supersededByNext) {
                                                    add(i)
                                                }
                                            }
                                        }

                                    if (indicesToDrop.isEmpty()) {
                                        effectiveMergedData
                                    } else {
                                        // The dropped dates are logged; copy keeps every field
                                        // except ohlc, so ATR and other series are not trimmed
                                        // along with the bars.
                                        val droppedBars = bars.filterIndexed { idx, _ -> idx in indicesToDrop }
                                        chartLogger.w {
                                            "Dropped ${droppedBars.size} superseded incomplete D1 ghost(s) " +
                                                "(event=$eventEventId): " +
                                                droppedBars.joinToString(", ") { it.date.toString() }
                                        }
                                        effectiveMergedData.copy(
                                            ohlc = bars.filterIndexed { idx, _ -> idx !in indicesToDrop },
                                        )
                                    }
                                }

                            // Merge volume data if present
                            val existingVolumes = state.volumeDataSeries?.volumes ?: emptyList()
                            // An incoming list that is null or empty leaves the existing volumes
                            // untouched; otherwise the incoming list is passed first to the merge.
                            // The wrapper is rebuilt either way, so volumeDataSeries is never null
                            // after an append.
                            val incomingVolumes = event.volumeData?.volumes
                            val mergedVolumes =
                                if (!incomingVolumes.isNullOrEmpty()) {
                                    mergeSortedByDatePreferNew(incomingVolumes, existingVolumes)
                                } else {
                                    existingVolumes
                                }

                            // Merge volume mark data if present
                            val existingVolMarks = state.volMarkDataSeries?.volMarks ?: emptyList()
                            // Same rule as volumes: incoming marks go first to the merge, and a
                            // null or empty list keeps the existing marks.
                            val incomingVolMarks = event.volMarkData?.volMarks
                            val mergedVolMarks =
                                if (!incomingVolMarks.isNullOrEmpty()) {
                                    mergeSortedByDatePreferNew(incomingVolMarks, existingVolMarks)
                                } else {
                                    existingVolMarks
                                }

                            // Merge spreads data if present
                            val existingSpreads = state.spreadsDataSeries?.spreads ?: emptyList()
                            // Same rule again for spreads; spreadsDataSeries is likewise always
                            // rebuilt, even when nothing new arrived.
                            val incomingSpreads = event.spreadsData?.spreads
                            val mergedSpreads =
                                if (!incomingSpreads.isNullOrEmpty()) {
                                    mergeSortedByDatePreferNew(incomingSpreads, existingSpreads)
                                } else {
                                    existingSpreads
                                }

                            // Null global extremum lists in state are treated as empty before they
                            // are merged with the event's lists.
                            val mergedTopGlobalExtremums =
                                EventMergeHelper.mergeLists(
                                    state.topGlobalExtremumHours ?: emptyList(),
                                    event.topGlobalExtremums,
                                )

                            val mergedBottomGlobalExtremums =
                                EventMergeHelper.mergeLists(
                                    state.bottomGlobalExtremumHours ?: emptyList(),
                                    event.bottomGlobalExtremums,
                                )

                            // Level batches are merged with the event id passed along; a null
                            // level list in state counts as empty.
                            val mergedLevels =
                                EventMergeHelper.mergeLevelBatches(
                                    state.levels ?: emptyList(),
                                    event.levels,
                                    eventEventId,
                                )

                            // Existing entries come first, so on a repeated dataId distinctBy
                            // keeps the one already in state, and the result is then sorted by
                            // adjustedStartTime. An empty incoming list keeps the state's value as
                            // it was, including null.
                            val mergedMinuteMarkLevels =
                                if (minuteMarkLevels.isEmpty()) {
                                    state.minuteMarkLevels
                                } else {
                                    (state.minuteMarkLevels.orEmpty() + minuteMarkLevels)
                                        .distinctBy { it.dataId }
                                        .sortedBy { it.adjustedStartTime }
                                }

                            // dateToScrollTs: prefer event value, fall back to existing state
                            val dateToScrollTs = event.dateToScrollTs ?: state.dateToScrollTs

                            // Volumes and volume marks are written both inside their wrapper types
                            // and as plain lists, so the two copies stay identical. Day extremums
                            // are concatenated with the incoming ones first, and entries repeated
                            // across events are kept only once. The version is a fresh
                            // random Int rather than a counter, so two successive values can
                            // coincide.
                            val newState =
                                state.copy(
                                    dataSeries = finalMergedData,
                                    volumeDataSeries = ChartVolumeData(mergedVolumes),
                                    volMarkDataSeries = ChartVolMarkData(mergedVolMarks),
                                    spreadsDataSeries = ChartSpreadsData(mergedSpreads),
                                    levels = mergedLevels,
                                    volumes = mergedVolumes,
                                    volMarks = mergedVolMarks,
                                    minuteMarkLevels = mergedMinuteMarkLevels,
                                    topGlobalExtremumHours = mergedTopGlobalExtremums,
                                    bottomGlobalExtremumHours = mergedBottomGlobalExtremums,
                                    topDayExtremums = (event.topDayExtremums + (state.topDayExtremums ?: emptyList())).distinct(),
                                    bottomDayExtremums = (event.bottomDayExtremums + (state.bottomDayExtremums ?: emptyList())).distinct(),
                                    version = random.nextInt(),
                                    lastUpdateEventId = eventEventId,
                                    dateToScrollTs = dateToScrollTs,
                                )
                            newState
                        }
                        // Only non-live events end text editing; live ticks leave the flag as it
                        // is.
                        if (!eventIsLive) {
                            isTextEditing = false
                        }
                        // The request's metrics finish once the chart has drawn this state.
                        requestMetricsProvider.removeRequest(eventEventId)
                    }
                }

                is ChartUpdateEvent.LevelsTouchUpdateEvent -> {
                    // Touch updates only adjust levels already in state and never add new ones.
                    uiState.update { state ->
                        // Apply touch updates to the current level batches
                        val currentLevels = state.levels ?: emptyList()
                        // With no levels in state there is nothing to touch. The state is returned
                        // unchanged, so version and lastUpdateEventId keep their old values.
                        if (currentLevels.isEmpty()) return@update state

                        val levelUpdates = event.touchUpdate
                        // If two updates share a levelId, associateBy keeps the last one.
                        val updatesMap =
                            levelUpdates.touchUpdates.associateBy { it.levelId }
                        // These lists are filled while mapping below. brokenLevelIds replaces the
                        // state's previous list rather than adding to it, so it holds only the
                        // levels broken by this event.
                        val brokenLevelIds = mutableListOf<Int>()
                        val dynamicLevelIds = mutableListOf<Int>()

                        val updatedLevels =
                            currentLevels.map { levelsItem ->
                                val levelId = levelsItem.levelId
                                val segments = levelsItem.levels

                                // A level without an update in this event is returned as it is,
                                // through the ?: levelsItem fallback at the end.
                                updatesMap[levelId]?.let { update ->
                                    val touchUpdateResistance = update.isResistance
                                    val symbolName = levelsItem.symbolName
                                    // Without a usable resistance flag, keep the first highlight type already set on a segment
                                    val updatedHighlightType =
                                        if (touchUpdateResistance != null) {
                                            // The resistance flag is read in opposite directions
                                            // depending on the symbol. For a pair that
                                            // isSupportedPair accepts, 0 means support and 1
                                            // resistance; for any other symbol, 0 means resistance
                                            // and 1 support. When the flag itself is null, the
                                            // highlight comes from the first non-null
                                            // highlightType among the level's segments, and stays
                                            // null if none has one.
                                            if (SymbolToUniqSymbol.isSupportedPair(symbolName)) {
                                                when (touchUpdateResistance) {
                                                    0 -> LevelUIModel.AreaColorType.SUPPORT
                                                    1 -> LevelUIModel.AreaColorType.RESISTANCE
                                                    else -> null
                                                }
                                            } else {
                                                when (touchUpdateResistance) {
                                                    0 -> LevelUIModel.AreaColorType.RESISTANCE
                                                    1 -> LevelUIModel.AreaColorType.SUPPORT
                                                    else -> null
                                                }
                                            }
                                        } else {
                                            null
                                        } ?: segments.firstNotNullOfOrNull { it.highlightType }
                                    when (update.state) {
                                        // A broken level passes false, no touch count and no
                                        // highlight type to updateLastSegment, and its total
                                        // touches are set to null.
                                        TouchState.BROKEN -> {
                                            brokenLevelIds.add(levelId)
                                            val updatedSegments =
                                                EventMergeHelper.updateLastSegment(segments, false, null, null)
                                            LevelsUiBatch.copyWithTotalTouchesAndLevels(levelsItem, null, updatedSegments)
                                        }

                                        // Dynamic and static differ only in the Boolean passed to
                                        // updateLastSegment (true here). Both carry the update's
                                        // touch count and the resolved highlight type into the
                                        // segment and the batch.
                                        TouchState.DYNAMIC -> {
                                            dynamicLevelIds.add(levelId)
                                            val updatedSegments =
                                                EventMergeHelper.updateLastSegment(segments, true, update.touches, updatedHighlightType)
                                            LevelsUiBatch.copyWithTotalTouchesAndLevels(levelsItem, update.touches, updatedSegments)
                                        }

                                        TouchState.STATIC -> {
                                            val updatedSegments =
                                                EventMergeHelper.updateLastSegment(segments, false, update.touches, updatedHighlightType)
                                            LevelsUiBatch.copyWithTotalTouchesAndLevels(levelsItem, update.touches, updatedSegments)
                                        }
                                    }
                                } ?: levelsItem
                            }

                        // Broken ids are logged only when this event broke at least one level.
                        if (brokenLevelIds.isNotEmpty()) {
                            Logger.d { "Broken touch for levels: $brokenLevelIds" }
                        }

                        // The fixed label marks this state as coming from a touch update rather
                        // than from a particular append event, and the random version changes even
                        // if no level matched an update.
                        state.copy(
                            levels = updatedLevels,
                            brokenLevelIds = brokenLevelIds,
                            version = random.nextInt(),
                            lastUpdateEventId = "LevelTouchUpdate",
                        )
                    }
                }
            }
        }
    }
}
