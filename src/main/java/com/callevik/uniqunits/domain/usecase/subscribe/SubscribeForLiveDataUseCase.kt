package com.callevik.uniqunits.domain.usecase.subscribe

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.uniqunits.data.database.decl.LiveUpdatesRepository

/**
 * The three flows are fetched once, when the use case is built, so every collector gets the same
 * flow instances; `updates` exposes the preferences flow. The subscribe calls go to the
 * repository's indicator (symbol) and bar (symbol and period) subscriptions.
 */
class SubscribeForLiveDataUseCase(val liveUpdatesRepository: LiveUpdatesRepository) {

    val latestState = liveUpdatesRepository.statusFlow

    val events = liveUpdatesRepository.eventsFlow

    val updates = liveUpdatesRepository.preferencesFlow

    suspend fun subscribe(symbol: String) = liveUpdatesRepository.startUpdates(symbol)

    suspend fun unsubscribe(symbol: String) = liveUpdatesRepository.stopUpdates(symbol)

    suspend fun subscribeBars(symbol: String, period: ETrendBarPeriod) =
        liveUpdatesRepository.requestUpdates(symbol, period)

    suspend fun unsubscribeBars(symbol: String, period: ETrendBarPeriod) =
        liveUpdatesRepository.fetchUpdates(symbol, period)

}
