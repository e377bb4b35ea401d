package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.mappers.getGridLines
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Hands a loaded batch of price bars to the processor for [period] and updates the scroll edge flags.
 *
 * @param cancelEarlierOps Passed to the grid line mapper and the event listener; when true,
 *   pending live updates for [symbol] are consumed
 * @param maxTimestamp Boundary timestamp: the chart becomes scrolled to start once it is not above minLoadedTs
 * @param deadline When null or not yet passed, the chart is marked as scrolled to end
 */
internal suspend fun ChartViewModel.loadMorePriceSeriesResult(
    priceBars: List<PriceBar>,
    cancelEarlierOps: Boolean,
    symbol: String,
    period: ETrendBarPeriod,
    anchor: Any?,
    cursor: Long?,
    isForward: Boolean,
    isRefresh: Boolean,
    logId: String,
    deadline: Long?,
    maxTimestamp: Long,
): Result<Unit> {
    // Only clears the error; a processor failure is returned in the result, not written to the
    // state.
    uiState.update { it.copy(error = null) }

    // The loader hands chart price bars already
    val mappedPriceBars = priceBars
    val currentDataSeries = uiState.value.dataSeries
    val timestampEx = mappedPriceBars.map { it.date }
    // Grid lines use the chart period from the UI state, not the period argument.
    val gridLines = getGridLines(ArrayList(timestampEx), uiState.value.chartPeriod, cancelEarlierOps)

    // Retrieve and consume any pending live updates that arrived while processing this bar data.
    val periodBeforeRestore = uiState.value.chartPeriod
    // Pending live events are consumed only when cancelEarlierOps is true; otherwise the listener
    // gets an empty list.
    val bufferedUpdates =
        if (cancelEarlierOps) {
            liveUpdatesFeed.consumePendingEvents(symbol, periodBeforeRestore)
        } else {
            emptyList()
        }

    // The listener may set this shared flag during processing; it starts false, so if the listener
    // never sets it, isTextEditing is cleared below.
    val wasTextEditing = Ref.BooleanRef()
    val eventListener =
        LoadMoreEventListener(
            wasTextEditing,
            this@loadMorePriceSeriesResult,
            cancelEarlierOps,
            bufferedUpdates
        )

    val result =
        when (period) {
            ETrendBarPeriod.M1 -> {
                periodProcessors.createProcessor(ETrendBarPeriod.M1, symbol)
                    .process(anchor, mappedPriceBars, gridLines, currentDataSeries, cursor, isForward, logId, eventListener)
            }

            ETrendBarPeriod.H1 -> {
                // H1 loads forward only when this is not a refresh
                val processor =
                    periodProcessors.createProcessor(ETrendBarPeriod.H1, symbol)

                processor.process(anchor, mappedPriceBars, gridLines, currentDataSeries, cursor, isForward && !isRefresh, logId, eventListener)
            }

            ETrendBarPeriod.D1 -> {
                periodProcessors.createProcessor(ETrendBarPeriod.D1, symbol)
                    .process(anchor, mappedPriceBars, gridLines, currentDataSeries, cursor, isForward, logId, eventListener)
            }

            else -> {
                // Other periods skip processing but still update the scroll flags and report
                // success.
                Result.success(Unit)
            }
        }

    // Read before the update below so the check further down can tell whether this call flipped
    // the flag; within that update it can only go from false to true.
    val wasScrolledToEnd = uiState.value.isScrolledToEnd
    uiState.update { state ->
        // Scrolled to start is either already true or becomes true once maxTimestamp is not above minLoadedTs
        val isScrolledToStart = state.isScrolledToStart || maxTimestamp <= minLoadedTs

        // Scrolled to end stays true once set; otherwise it becomes true unless the deadline has passed
        val isScrolledToEnd =
            state.isScrolledToEnd || deadline == null || deadline >= System.currentTimeMillis()

        state.copy(
            isScrolledToStart = isScrolledToStart,
            isScrolledToEnd = isScrolledToEnd,
        )
    }

    if (!wasTextEditing.element) {
        isTextEditing = false
    }

    // Resubscribes only on a change, so repeated loads while already scrolled to end do not
    // subscribe again.
    if (wasScrolledToEnd != uiState.value.isScrolledToEnd) {
        // Resubscribe to live updates when the scrolled-to-end state changed
        liveUpdatesFeed.subscribeForLiveOhlc(uiState.value.chartPeriod, symbol)
        liveUpdatesFeed.subscribeForLiveIndicators(uiState.value.chartPeriod, symbol)
    }
    // Scroll flags and subscriptions are updated even when the processor returned a failure.
    return result
}
