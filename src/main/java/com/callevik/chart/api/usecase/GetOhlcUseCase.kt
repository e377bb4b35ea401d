package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.PriceBar

interface GetOhlcUseCase {
    /**
     * Loads bars for one period; failures are reported through onError.
     */
    suspend fun loadOhlc(startTime: Long, endTime: Long?, symbol: String, barPeriod: ETrendBarPeriod, requestId: String, onError: (Throwable) -> Unit): Result<List<PriceBar>>
}
