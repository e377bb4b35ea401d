/*
 * Calls refresh once for every value the live data flow of subscribeUseCase emits.
 */
package com.callevik.chart.impl.presentation.screens.chart

internal suspend fun ChartViewModel.subscribeToRefreshEvent() {
    subscribeUseCase.getLiveData().collect {
        refresh()
    }
}
