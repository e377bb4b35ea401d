package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.ETrendBarPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface SubscribeForLiveUpdatesUseCase {
    fun getLiveUpdates(): SharedFlow<*>
    /**
     * Level touch updates of every symbol; collectors filter by symbol.
     */
    fun liveUpdates(): SharedFlow<*>
    /**
     * Each per-stream flow may be null, so callers must handle a missing stream.
     */
    fun liveOhlc(period: ETrendBarPeriod, symbol: String): Flow<*>?
    fun liveQubes(symbol: String): Flow<*>?
    fun liveLevels(symbol: String): Flow<*>?
    fun liveMinuteMarks(symbol: String): Flow<*>?
    fun liveHourIndicators(symbol: String): Flow<*>?
    fun liveMinuteIndicators(symbol: String): Flow<*>?
}
