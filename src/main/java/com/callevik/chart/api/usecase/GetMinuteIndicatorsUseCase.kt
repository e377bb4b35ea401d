package com.callevik.chart.api.usecase

interface GetMinuteIndicatorsUseCase {
    /**
     * Unlike the hour loader, this also takes a list of type names.
     */
    suspend fun loadMinuteIndicators(id: Long, timestamp: Long?, symbol: String, types: List<String>, timeZone: String, callback: ((Boolean) -> Unit)?): Any?
}
