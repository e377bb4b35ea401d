package com.callevik.data.chart.repository

import com.callevik.uniqunits.domain.models.UniqMinuteIndicator

import kotlinx.coroutines.flow.Flow

interface MinuteIndicatorsRepository {

    fun observeMinuteIndicators(symbol: String): Flow<List<UniqMinuteIndicator>>

    /**
     * Takes the volume marks to read as well as the time range; failures go to
     * onLastUpdatedMinuteDataUpdated and the result then holds the stored indicators.
     */
    suspend fun getIndicators(
        fromTimestamp: Long,
        toTimestamp: Long?,
        symbol: String,
        indicatorTypes: List<String>?,
        interval: String,
        onLastUpdatedMinuteDataUpdated: (Throwable) -> Unit,
    ): Result<List<UniqMinuteIndicator>>

    suspend fun saveMinuteIndicator(indicator: UniqMinuteIndicator)
}
