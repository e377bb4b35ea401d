/*
 * Extends the chart backward by taking the range before walkthroughSteps from ChartHistoryRange,
 * fetching it through loadRangeData and prepending bars not yet held. transformAndEmit then
 * redraws the chart. When the range is empty or the fetch yields no bars, stateFlow gets
 * isScrolledToStart instead. walkthroughSteps and currentIndicators change only after a non-empty
 * fetch, and initialized ends false on every exit.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.chart.core.history.ChartHistoryRange
import com.callevik.chart.core.util.SymbolToUniqSymbol
import com.callevik.course.api.model.LearnCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Loads the range preceding the already loaded bars, prepends the new bars and re-emits the chart.
 * Marks the chart as scrolled to start when nothing older is available.
 */
suspend fun CasePresentationViewModel.loadMoreHistory(learnCase: LearnCase) {
    try {
        // This is a backward, non-initial request relative to the loaded bars, with the start
        // clamped to a fixed earliest time.
        val (startTs, endTs) = ChartHistoryRange.computeRequestRange(
            period = learnCase.chartPeriod,
            bars = walkthroughSteps,
            initial = false,
            isBackward = true,
            minStartTime = 1546462800000L
        )
        // A null end stops here without touching stateFlow, so isScrolledToStart keeps its value.
        if (endTs == null) {
            initialized = false
            return
        }
        // An empty or inverted range is treated as reaching the history floor.
        if (startTs < endTs) {
            logger.d { "LoadMore: requesting [$startTs..$endTs] for ${learnCase.id}" }
            val uniqSymbol =
                SymbolToUniqSymbol.toUniqSymbol(learnCase.symbolName)
            val (olderBars, olderIndicators) = coroutineScope {
                val (bars, indicators) = loadRangeData(this@loadMoreHistory, startTs, endTs, learnCase, uniqSymbol)
                bars.orEmpty() to indicators
            }

            if (olderBars.isNotEmpty()) {
                // Bars whose timestamp is already loaded are dropped, so an overlapping range adds
                // no duplicates. Sorting the concatenation keeps the bars in ascending time order.
                val existingTimestamps = walkthroughSteps.mapTo(HashSet()) { it.date.time }
                val filtered = olderBars.filter { bar -> bar.date.time !in existingTimestamps }
                val merged = (filtered + walkthroughSteps).sortedBy { it.date.time }
                val indicators = mergeIndicators(currentIndicators, olderIndicators)
                // Stored before emitting, so the next call computes its range from the merged
                // bars.
                walkthroughSteps = merged
                currentIndicators = indicators
                logger.d { "LoadMore: prepended ${filtered.size} bars, total=${merged.size}" }

                coroutineScope {
                    transformAndEmit(
                        view = indicators,
                        bars = merged,
                        case = learnCase,
                        vm = this@loadMoreHistory
                    )
                }
            } else {
                logger.d { "No more history for ${learnCase.id}, marking scrolledToStart" }
                stateFlow.value = stateFlow.value.copy(isScrolledToStart = true)
            }
        } else {
            logger.d { "Reached history floor for ${learnCase.id}" }
            stateFlow.value = stateFlow.value.copy(isScrolledToStart = true)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.e(e) { "Failed to load more history for ${learnCase.id}" }
    } finally {
        initialized = false
    }
}
