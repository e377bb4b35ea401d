/*
 * Bridges the chart module's live-update interface onto the domain use case: each call reads one
 * of the domain's repositories and maps what it emits into chart model types. The per-symbol
 * streams emit lists that are mapped element by element, so each list's size and order pass
 * through unchanged. The two event streams are returned as the repository exposes them, without
 * mapping. The adapter keeps no state of its own; every stream comes from a repository reached
 * through domainUseCase.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicator
import com.callevik.chart.api.model.HourMinuteMarkIndicator
import com.callevik.chart.api.model.LevelTouchUpdate
import com.callevik.chart.api.model.LevelWithDayInfo
import com.callevik.chart.api.model.MinuteIndicator
import com.callevik.chart.api.model.OhlcData
import com.callevik.chart.api.model.QubeData
import com.callevik.chart.api.usecase.SubscribeForLiveUpdatesUseCase
import com.callevik.data.chart.mappers.toHourIndicator
import com.callevik.data.chart.mappers.toLevelWithDayInfo
import com.callevik.data.chart.mappers.toOhlcData
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

/**
 * Implements the chart API interface while wrapping the domain interface of the same simple name,
 * which is why the constructor parameter and the supertype are written with fully qualified names.
 */
@Singleton
class SubscribeForLiveUpdatesUseCaseAdapter(
    val domainUseCase: com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveUpdatesUseCase,
) : com.callevik.chart.api.usecase.SubscribeForLiveUpdatesUseCase {
    /**
     * listOfNotNull turns a null emission into an empty list and any other value into a
     * one-element list, so each emission carries at most one OhlcData.
     */
    override fun liveOhlc(period: ETrendBarPeriod, symbol: String): Flow<List<OhlcData>> =
        domainUseCase.ohlcRepository
            .observeOhlc(period, symbol)
            .map { latest -> listOfNotNull(latest).map { it.toOhlcData() } }

    /**
     * Reads observeLastLevels, not a live-named source, yet is exposed as the live levels stream.
     */
    override fun liveLevels(symbol: String): Flow<List<LevelWithDayInfo>> =
        domainUseCase.hourIndicatorsRepository
            .observeLastLevels(symbol)
            .map { list -> list.map { it.toLevelWithDayInfo() } }

    override fun liveQubes(symbol: String): Flow<List<QubeData>> =
        domainUseCase.hourIndicatorsRepository
            .observeQubes(symbol)
            .map { list ->
                list.map {
                    // Only symbol, timestamp and mark are copied, so a field added to either type
                    // is not carried over unless it is listed here.
                    QubeData(
                        symbol = it.symbol,
                        timestamp = it.timestamp,
                        mark = it.mark
                    )
                }
            }

    override fun liveHourIndicators(symbol: String): Flow<List<HourIndicator>> =
        domainUseCase.hourIndicatorsRepository
            .observeHourIndicators(symbol)
            .map { list -> list.map { it.toHourIndicator() }
            }

    /**
     * Returned without mapping, so the repository's eventsFlow must already carry the chart
     * LevelTouchUpdate type.
     */
    override fun liveUpdates(): SharedFlow<LevelTouchUpdate> =
        domainUseCase.liveUpdatesRepository
            .eventsFlow

    // Refresh signals (levels, percentages, new day), also kept a SharedFlow.
    override fun getLiveUpdates(): SharedFlow<Unit> =
        domainUseCase.liveUpdatesRepository
            .updatesFlow

    override fun liveMinuteIndicators(symbol: String): Flow<List<MinuteIndicator>> =
        domainUseCase.minuteIndicatorsRepository
            .observeMinuteIndicators(symbol)
            .map { list ->
                list.map {
                    // Only timestamp, symbol, volume and volMark are copied, and each emitted list
                    // keeps the order the repository produced.
                    MinuteIndicator(
                        timestamp = it.timestamp,
                        symbol = it.symbol,
                        volume = it.volume,
                        volMark = it.volMark
                    )
                }
            }

    /**
     * These marks are read from the hour indicators repository, not from the minute indicators
     * repository used above.
     */
    override fun liveMinuteMarks(symbol: String): Flow<List<HourMinuteMarkIndicator>> =
        domainUseCase.hourIndicatorsRepository
            .observeHourMinuteMarks(symbol)
            .map { list ->
                list.map {
                    // The source field is ts on both sides, so renaming either side must keep this
                    // pairing.
                    HourMinuteMarkIndicator(
                        ts = it.ts,
                        symbol = it.symbol,
                        volMark = it.volMark,
                        price = it.price
                    )
                }
            }
}
