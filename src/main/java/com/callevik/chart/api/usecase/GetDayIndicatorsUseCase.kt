package com.callevik.chart.api.usecase


interface GetDayIndicatorsUseCase {
    /**
     * The result is untyped, so callers must cast it themselves.
     */
    suspend fun loadDayIndicators(id: Long, timestamp: Long?, symbol: String, timeZone: String, errorHandler: ((Throwable) -> Unit)?): Any?
}
