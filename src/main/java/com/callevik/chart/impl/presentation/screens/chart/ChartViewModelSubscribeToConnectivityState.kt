package com.callevik.chart.impl.presentation.screens.chart

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun ChartViewModel.subscribeToConnectivityState() {
    // collectLatest cancels a pending delay when the connection returns, so short drops never
    // reach uiState.
    connectivityProvider.connectivityState.collectLatest { isConnected ->
        // A lost connection is only reported if it is not restored within 5 seconds.
        if (!isConnected) delay(5000L)
        uiState.update { state -> state.copy(hasInternetAccess = isConnected) }
    }
}
