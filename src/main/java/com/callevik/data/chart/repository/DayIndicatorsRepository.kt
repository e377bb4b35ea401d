package com.callevik.data.chart.repository

import com.callevik.uniqunits.domain.models.UniqHistoricalHourData

interface DayIndicatorsRepository {

    /**
     * endTime may be null; failures go to onError and the result then holds the stored levels.
     */
    suspend fun loadDayIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        interval: String,
        onError: (Throwable) -> Unit,
    ): Result<UniqHistoricalHourData>
}
