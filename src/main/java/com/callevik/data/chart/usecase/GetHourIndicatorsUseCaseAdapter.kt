package com.callevik.data.chart.usecase

import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.data.chart.mappers.toHourIndicatorData

/**
 * This adapter works like the day adapter; a null requestId is sent as an empty one, and onError
 * is forwarded untouched.
 */
class GetHourIndicatorsUseCaseAdapter(
    private val useCase: GetUniqHourIndicatorsUseCase,
) : GetHourIndicatorsUseCase {
    override suspend fun loadHourIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        requestId: String?,
        onError: (Throwable) -> Unit,
    ): Result<HourIndicatorData> {
        return useCase(startTime, endTime, symbol, requestId.orEmpty(), onError).map { it.toHourIndicatorData() }
    }
}
