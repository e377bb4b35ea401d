/*
 * Reacts to web socket states and ignores every state except AUTHENTICATED. If the chart already
 * holds OHLC data, it re-checks connectivity, resets the live feed and reloads history with
 * buffering forced on. It then re-subscribes live OHLC, indicators and bars. If the chart is empty
 * after a failed load, it re-runs loadChart while historyReloadRequested is unset.
 */
package com.callevik.chart.impl.presentation.screens.chart

import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.ConnectionState
import com.callevik.chart.core.util.SymbolToUniqSymbol
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChartViewModel.subscribeToWebSocketState() {
    // collectLatest cancels the running block when a newer state arrives, so a half-done reload
    // can be interrupted.
    subscribeUseCase.getWebSocketState().collectLatest { state ->
        if (state != ConnectionState.AUTHENTICATED) return@collectLatest

        // After WS reconnect, reload history and restore live feed in place.
        if (uiState.value.dataSeries?.ohlc.orEmpty().isNotEmpty()) {
            Logger.d { "isConnectedNow1: ${connectivityProvider.connectivityState.value}" }
            connectivityProvider.checkConnectivity()
            Logger.d { "isConnectedNow2: ${connectivityProvider.connectivityState.value}" }
            liveUpdatesFeed.reset()
            liveUpdatesFeed.forceBuffer = true
            Logger.d { "Buffering enabled for history load" }
            // The finally block turns forceBuffer off again even if loadHistory throws or is
            // cancelled by a newer state.
            try {
                loadHistory(reset = false, null)
            } finally {
                liveUpdatesFeed.forceBuffer = false
                Logger.d { "Buffering disabled" }
            }
            val symbol = currentSymbol()
            liveUpdatesFeed.subscribeForLiveOhlc(uiState.value.chartPeriod, symbol)
            liveUpdatesFeed.subscribeForLiveIndicators(uiState.value.chartPeriod, currentSymbol())
            subscribeUseCase.subscribeBars(currentSymbol(), uiState.value.chartPeriod)
            subscribeUseCase.unsubscribe(SymbolToUniqSymbol.toUniqSymbol(currentSymbol()))
            return@collectLatest
        }

        // Recover from a failed initial load with an empty chart by re-running the
        // initial load once; [historyReloadRequested] keeps it from firing again on
        // later AUTHENTICATED states.
        if (uiState.value.chartLoadFailed && currentSymbol().isNotEmpty() && !historyReloadRequested) {
            Logger.w { "WS reconnected with empty chart after failure \u2014 re-running initial load for ${currentSymbol()}" }
            // The flag is set before loadChart, so a later AUTHENTICATED state that cancels this
            // load cannot start another one.
            historyReloadRequested = true
            loadChart(symbol = currentSymbol())
        }
    }
}
