package com.callevik.chart.api.usecase

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.api.model.HourMinuteMarkIndicator
import com.callevik.chart.api.model.LevelTouchUpdate
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.api.model.MinuteIndicator
import com.callevik.chart.api.model.OhlcData
import com.callevik.chart.api.model.QubeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface SubscribeForLiveUpdatesUseCase {
    fun getLiveUpdates(): SharedFlow<*>
    /**
     * Level touch updates of every symbol; collectors filter by symbol.
     */
    fun liveUpdates(): SharedFlow<LevelTouchUpdate>
    /**
     * One list of items a stream; the feed reads the items by these types.
     */
    fun liveOhlc(period: ETrendBarPeriod, symbol: String): Flow<List<OhlcData>>
    fun liveQubes(symbol: String): Flow<List<QubeData>>
    fun liveLevels(symbol: String): Flow<List<LevelWithDayInfo>>
    fun liveMinuteMarks(symbol: String): Flow<List<HourMinuteMarkIndicator>>
    fun liveHourIndicators(symbol: String): Flow<List<HourIndicator>>
    fun liveMinuteIndicators(symbol: String): Flow<List<MinuteIndicator>>
}
