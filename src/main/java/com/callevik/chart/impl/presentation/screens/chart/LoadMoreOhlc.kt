/*
 * Loads older OHLC bars through the repository, using the chart period currently held in the view
 * model's UI state.
 */
package com.callevik.chart.impl.presentation.screens.chart

internal suspend fun loadMoreOhlc(
    viewModel: ChartViewModel,
    startTime: Long,
    endTime: Long?,
    symbol: String,
    interval: String,
) = run {
    // The period is read when the call runs, so a period change made while it is suspended is not
    // seen.
    val chartPeriod = viewModel.uiState.value.chartPeriod
    viewModel.repository.loadOhlc(
        startTime,
        endTime,
        symbol,
        chartPeriod,
        interval,
    )
}
