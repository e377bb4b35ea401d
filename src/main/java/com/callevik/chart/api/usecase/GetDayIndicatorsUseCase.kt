package com.callevik.chart.api.usecase

import com.callevik.chart.core.history.ChartLoadErrorHandler

interface GetDayIndicatorsUseCase {
    /**
     * The result is untyped, so callers must cast it themselves.
     */
    suspend fun loadDayIndicators(id: Long, timestamp: Long?, symbol: String, timeZone: String, errorHandler: ChartLoadErrorHandler?): Any?
}
