package com.callevik.uniqunits.data.database.decl

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository for managing real-time OHLC updates and subscriptions
 */
public interface LiveUpdatesRepository {

    /**
     * Start live updates for a trading symbol
     * 
     * @param symbol - The trading symbol to start updates for
     * @return StartUpdatesResult with success/failure information
     */
    public suspend fun startUpdates(symbol: String): StartUpdatesResult

    /**
     * Stop live updates for a trading symbol
     * 
     * @param symbol - The trading symbol to stop updates for
     * @return StopUpdatesResult with success/failure information
     */
    public suspend fun stopUpdates(symbol: String): StopUpdatesResult

    /**
     * Switch live updates of a trading symbol to another bar interval
     */
    public suspend fun changeInterval(symbol: String, interval: ETrendBarPeriod): Result<Unit>

    /**
     * Get flow of OHLC updates
     */
    public fun getUpdatesFlow(): SharedFlow<List<UniqHistoricalOhlcEntity>>

    /**
     * Get current live updates preferences
     */
    public fun getPreferencesFlow(): Flow<LiveUpdatesPreferenceDto>
    
    /**
     * Get connection status flow
     */
    public fun getStatusFlow(): StateFlow<ConnectionStatus>
    
    /**
     * Get live updates events flow
     */
    public fun getEventsFlow(): SharedFlow<LiveUpdatesEvent>
    
    /**
     * Force fetch new updates
     */
    public suspend fun fetchUpdates(symbol: String, interval: ETrendBarPeriod): Result<Unit>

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
