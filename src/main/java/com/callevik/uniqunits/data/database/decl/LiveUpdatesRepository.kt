package com.callevik.uniqunits.data.database.decl

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.LevelTouchUpdate
import com.callevik.uniqunits.data.datasource.websocket.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository for managing real-time OHLC updates and subscriptions
 */
public interface LiveUpdatesRepository {

    /**
     * Refresh signals: levels or percentage updates (after 5 s), a new day, and the daily day start
     */
    public val updatesFlow: SharedFlow<Unit>

    /**
     * Get connection status flow
     */
    public val statusFlow: StateFlow<ConnectionState>

    /**
     * Level touch updates from the live levels stream
     */
    public val eventsFlow: SharedFlow<LevelTouchUpdate>

    /**
     * Last M1 close per symbol, as kept in the preferences
     */
    public val preferencesFlow: Flow<Map<String, Double>>

    /**
     * Start live indicator updates for a trading symbol
     */
    public suspend fun startUpdates(symbol: String)

    /**
     * Stop live indicator updates for a trading symbol
     */
    public suspend fun stopUpdates(symbol: String)

    /**
     * Subscribe live bars of a period; false when already subscribed or the period has no
     * backend name
     */
    public suspend fun requestUpdates(symbol: String, period: ETrendBarPeriod): Any

    /**
     * Unsubscribe live bars of a period
     */
    public suspend fun fetchUpdates(symbol: String, period: ETrendBarPeriod)

    /**
     * Runs the request first, then passes its result to the mapping. Nothing is caught: an
     * exception from either reaches the caller unchanged, and the mapping is never called if the
     * request throws. Because the mapping is not a suspend function, it runs synchronously as soon
     * as the request returns.
     */
    public companion object {
        /**
         * Executes a request and maps its result
         *
         * @param request - the request to execute
         * @param mapping - function to map DTO to Data type
         */
        public suspend fun <DTO, DATA> performRequest(
            request: suspend () -> DTO,
            mapping: (DTO) -> DATA,
        ): DATA = mapping(request())
    }
}
