/*
 * Defines the contract for hour-level chart data. Flow-returning observers are keyed by symbol,
 * and one also takes a time range. A suspend loader reports failures through onError instead of
 * only through the Result, and suspend saves write single hour indicators and qubes.
 */
package com.callevik.data.chart.repository

import com.callevik.uniqunits.domain.models.UniqHistoricalHourData
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import com.callevik.uniqunits.domain.models.UniqQube
import com.callevik.uniqunits.domain.models.UniqLevelWithDayInfo

import kotlinx.coroutines.flow.Flow

interface HourIndicatorsRepository {

    /**
     * startTs is required, but endTs is nullable.
     */
    fun observeHourIndicatorsInRange(
        symbol: String,
        startTs: Long,
        endTs: Long?
    ): Flow<List<UniqHourIndicator>>

    /**
     * Unlike observeHourIndicatorsInRange, it takes no time bounds, only the symbol.
     */
    fun observeHourIndicators(
        symbol: String,
    ): Flow<List<UniqHourIndicator>>

    fun observeLastLevels(
        symbol: String,
    ): Flow<List<UniqLevelWithDayInfo>>

    fun observeQubes(
        symbol: String,
    ): Flow<List<UniqQube>>

    fun observeHourMinuteMarks(
        symbol: String,
    ): Flow<List<UniqHourMinuteMarkIndicator>>

    /**
     * endTs may be null; failures go to onError and the result then holds the stored
     * UniqHistoricalHourData.
     */
    suspend fun loadHourIndicators(
        startTs: Long,
        endTs: Long?,
        symbol: String,
        timeframe: String,
        onError: (Throwable) -> Unit
    ): Result<UniqHistoricalHourData>

    /**
     * Saves one indicator per call.
     */
    suspend fun saveHourIndicator(indicator: UniqHourIndicator)

    suspend fun saveQube(qube: UniqQube)
}
