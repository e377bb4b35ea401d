package com.callevik.data.chart.repository

import com.callevik.uniqunits.domain.models.UniqHistoricalHourData
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import com.callevik.uniqunits.domain.models.UniqQube
import com.callevik.uniqunits.domain.models.UniqLevelWithDayInfo

import kotlinx.coroutines.flow.Flow

internal interface HourIndicatorsRepository {

    /**
     * Unlike observeHourIndicators, elements here may be null, so collectors must handle null
     * entries.
     */
    fun observeHourIndicatorsInRange(
        symbol: String?,
        from: Long,
        to: Long?
    ): Flow<List<UniqHourIndicator?>>

    fun observeHourIndicators(
        symbol: String?,
    ): Flow<List<UniqHourIndicator>>

    fun getLastLevels(
        symbol: String?,
    ): Flow<List<UniqLevelWithDayInfo>>

    fun observeQubes(
        symbol: String?,
    ): Flow<List<UniqQube>>

    fun observeHourMinuteMarks(
        symbol: String?,
    ): Flow<List<UniqHourMinuteMarkIndicator>>

    /**
     * to may be null; data arrives through callback, which receives the whole
     * UniqHistoricalHourData.
     */
    suspend fun loadHourIndicators(
        from: Long,
        to: Long?,
        symbol: String,
        timeZone: String,
        callback: (UniqHistoricalHourData) -> Unit
    )

    suspend fun saveHourIndicator(indicator: UniqHourIndicator)

    suspend fun saveQube(qube: UniqQube)
}
