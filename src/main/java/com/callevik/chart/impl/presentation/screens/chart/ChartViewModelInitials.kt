/*
 * Extension on ChartViewModel that restarts collection of chart update events, optionally opens
 * bar and live OHLC and indicator feeds for the symbol and current period, then loads bars for the
 * given range.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.lifecycle.viewModelScope
import com.callevik.chart.core.util.SymbolToUniqSymbol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ChartViewModel.requestInitialsIfEmpty(
    symbol: String,
    params: Boolean,
    range: Pair<Long?, Long?>,
    trackingFromTime: Long?,
) {
    ChartViewModel.logDebug("start loading2 for $symbol")

    // Cancelling first keeps at most one collector stored in chartUpdatesJob.
    chartUpdatesJob?.cancel()
    chartUpdatesJob = viewModelScope.launch(Dispatchers.Default) {
        subscribeToChartUpdateEvents(this)
    }

    if (params) {
        // This coroutine runs concurrently, so it may not finish before loadBars starts.
        viewModelScope.launch(backgroundDispatcher) {
            subscribeUseCase.subscribeBars(symbol, uiState.value.chartPeriod)
            val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(symbol)
            subscribeUseCase.unsubscribe(uniqSymbol)
        }
        liveUpdatesFeed.subscribeForLiveOhlc(uiState.value.chartPeriod, symbol)
        liveUpdatesFeed.subscribeForLiveIndicators(uiState.value.chartPeriod, symbol)
    }

    // Called inline, so the load starts whether or not params is true.
    loadBars(true, range, trackingFromTime, true, symbol)
}
