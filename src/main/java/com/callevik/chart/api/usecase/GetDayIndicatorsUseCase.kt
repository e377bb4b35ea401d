package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.HourIndicatorData

interface GetDayIndicatorsUseCase {
    /**
     * Day levels and day volumes; failures are reported through onError.
     */
    suspend fun loadDayIndicators(startTime: Long, endTime: Long?, symbol: String, requestId: String, onError: (Throwable) -> Unit): Result<HourIndicatorData>
}
