/*
 * Forwards a request for one symbol, time range and bar period straight to
 * OhlcRepository.getOhlcHistory.
 */
package com.callevik.data.chart.usecase

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.data.chart.repository.OhlcRepository

/**
 * Use case for loading OHLC data.
 */
class GetUniqOhlcUseCase(private val ohlcRepository: OhlcRepository) {

    /**
     * Arguments pass on in the same order, a null endTime and onError included, and the
     * repository's result is returned unchanged.
     */
    suspend operator fun invoke(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        period: ETrendBarPeriod,
        requestId: String,
        onError: (Throwable) -> Unit,
    ) = ohlcRepository.getOhlcHistory(
        startTime,
        endTime,
        symbol,
        period,
        requestId,
        onError,
    )
}
