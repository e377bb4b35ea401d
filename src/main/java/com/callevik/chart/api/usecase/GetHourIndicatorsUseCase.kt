package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.HourIndicatorData

interface GetHourIndicatorsUseCase {
    /**
     * Unlike the day loader, requestId may be null (no metrics are recorded then).
     */
    suspend fun loadHourIndicators(startTime: Long, endTime: Long?, symbol: String, requestId: String?, onError: (Throwable) -> Unit): Result<HourIndicatorData>
}
