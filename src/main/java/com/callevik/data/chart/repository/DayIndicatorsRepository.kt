package com.callevik.data.chart.repository

import com.callevik.uniqunits.domain.models.MinDayIndicatorsData

internal interface DayIndicatorsRepository {

    /**
     * to may be null; results come through callback, not a return value.
     */
    suspend fun loadDayIndicators(
        from: Long,
        to: Long?,
        symbol: String,
        timeZone: String,
        callback: (MinDayIndicatorsData) -> Unit
    )
}
