package com.callevik.chart.api.usecase

interface GetHourIndicatorsUseCase {
    /**
     * Unlike the day loader, this reports through an optional Boolean callback.
     */
    suspend fun loadHourIndicators(id: Long, timestamp: Long?, symbol: String, timeZone: String, callback: ((Boolean) -> Unit)?): Any?
}
