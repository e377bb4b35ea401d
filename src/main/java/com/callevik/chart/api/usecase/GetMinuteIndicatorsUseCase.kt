package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.MinuteIndicator

interface GetMinuteIndicatorsUseCase {
    /**
     * Unlike the hour loader, this also takes a list of volume marks (null for all).
     */
    suspend fun loadMinuteIndicators(startTime: Long, endTime: Long?, symbol: String, volMarks: List<String>?, requestId: String, onError: (Throwable) -> Unit): Result<List<MinuteIndicator>>
}
