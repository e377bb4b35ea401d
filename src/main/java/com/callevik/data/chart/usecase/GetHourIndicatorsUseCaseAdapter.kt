package com.callevik.data.chart.usecase

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.data.chart.mappers.toHourIndicatorData

/**
 * This adapter works like the day adapter, but its errorHandler is a plain (Throwable) -> Unit
 * callback, forwarded untouched.
 */
class GetHourIndicatorsUseCaseAdapter(
    private val useCase: GetUniqHourIndicatorsUseCase,
) : GetHourIndicatorsUseCase {
    override suspend fun invoke(
        id: Long,
        fromTime: Long?,
        symbol: String,
        type: String,
        errorHandler: (Throwable) -> Unit,
    ): Result<HourIndicatorData> {
        return useCase(id, fromTime, symbol, type, errorHandler).map(::toHourIndicatorData)
    }
}
