package com.callevik.data.chart.repository

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.OhlcData
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity

import kotlinx.coroutines.flow.Flow

internal interface OhlcRepository {
    fun observeOhlc(
        period: ETrendBarPeriod,
        symbol: String?,
    ): Flow<List<UniqHistoricalOhlcEntity>>

    /**
     * The callback gets API OhlcData, while observeOhlc emits domain entities that toOhlcData
     * converts.
     */
    suspend fun loadOhlc(
        from: Long,
        to: Long?,
        symbol: String,
        period: ETrendBarPeriod,
        timeZone: String,
        callback: (List<OhlcData>) -> Unit
    )

    /**
     * Despite the name indicator, this takes a whole list of OHLC entities.
     */
    suspend fun saveOhlcEntities(indicator: List<UniqHistoricalOhlcEntity>)
}
