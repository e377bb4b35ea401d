/*
 * Bridges the chart API's day-indicator contract to the Uniq use case: every argument, including
 * onError, is passed through unchanged, and only a successful result is mapped into
 * HourIndicatorData.
 */
package com.callevik.data.chart.usecase

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.usecase.GetDayIndicatorsUseCase
import com.callevik.data.chart.mappers.toHourIndicatorData

/**
 * Адаптер, который реализует контракт [GetDayIndicatorsUseCase],
 * делегируя выполнение Uniq-use-case [GetUniqDayIndicatorsUseCase] и маппя результат.
 */
class GetDayIndicatorsUseCaseAdapter(
    private val useCase: GetUniqDayIndicatorsUseCase,
) : GetDayIndicatorsUseCase {
    override suspend fun loadDayIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        requestId: String,
        onError: (Throwable) -> Unit,
    ): Result<HourIndicatorData> {
        // A failure Result passes through map untouched.
        return useCase(startTime, endTime, symbol, requestId, onError).map { it.toHourIndicatorData() }
    }
}
