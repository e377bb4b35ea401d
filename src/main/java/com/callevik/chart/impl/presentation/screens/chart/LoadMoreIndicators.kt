package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.api.model.ETrendBarPeriod

/**
 * Period-specific `when` block for non-OHLC indicator data.
 * Returns null for periods that have no indicator data.
 */
@Suppress("CyclomaticComplexMethod")
internal suspend fun loadMoreIndicators(
    period: ETrendBarPeriod,
    viewModel: ChartViewModel,
    startTime: Long,
    endTime: Long?,
    symbol: String,
    interval: String,
): Any? {
    // Only M1, H1 and D1 have indicator loaders. Any other period returns null without calling the
    // repository.
    return when (period) {
        ETrendBarPeriod.M1 -> viewModel.repository.loadMinuteIndicators(startTime, endTime, symbol, interval)
        ETrendBarPeriod.H1 -> viewModel.repository.loadHourIndicators(startTime, endTime, symbol, interval)
        ETrendBarPeriod.D1 -> viewModel.repository.loadDayIndicators(startTime, endTime, symbol, interval)
        else -> null
    }
}
