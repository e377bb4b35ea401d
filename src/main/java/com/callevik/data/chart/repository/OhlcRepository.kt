package com.callevik.data.chart.repository

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity

import kotlinx.coroutines.flow.Flow

interface OhlcRepository {
    fun observeOhlc(
        period: ETrendBarPeriod,
        symbol: String,
    ): Flow<UniqHistoricalOhlcEntity?>

    /**
     * Failures go to onLoadOhlcFailure; the result then holds the stored candles, which
     * toOhlcData converts to API OhlcData.
     */
    suspend fun getOhlcHistory(
        fromDate: Long,
        toDate: Long?,
        symbol: String,
        period: ETrendBarPeriod,
        requestTag: String,
        onLoadOhlcFailure: (Throwable) -> Unit,
    ): Result<List<UniqHistoricalOhlcEntity>>

    suspend fun saveOhlcEntities(entities: List<UniqHistoricalOhlcEntity>)
}
