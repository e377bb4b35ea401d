package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.ETrendBarPeriod

interface GetOhlcUseCase {
    /**
     * Loads bars for one period; callers must cast the untyped result.
     */
    suspend fun loadOhlc(id: Long, timestamp: Long?, symbol: String, period: ETrendBarPeriod, timeZone: String, callback: ((Boolean) -> Unit)?): Any?
}
