package com.callevik.data.chart.repository

import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import com.callevik.uniqunits.domain.models.UniqMinuteIndicatorsData

import kotlinx.coroutines.flow.Flow

internal interface MinuteIndicatorsRepository {

    /**
     * Elements may be null; collectors must skip or handle them.
     */
    fun observeMinuteIndicators(symbol: String?): Flow<List<UniqMinuteIndicator?>>

    /**
     * Takes levelIds as well as the time range; results arrive through callback.
     */
    suspend fun loadMinuteIndicators(
        from: Long,
        to: Long?,
        symbol: String,
        levelIds: List<String>,
        timeZone: String,
        callback: (UniqMinuteIndicatorsData) -> Unit
    )

    suspend fun saveMinuteIndicator(indicator: UniqMinuteIndicator)
}
