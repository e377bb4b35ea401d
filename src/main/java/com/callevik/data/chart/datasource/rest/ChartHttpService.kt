package com.callevik.data.chart.datasource.rest

/**
 * REST API service for chart/units data.
 *
 * This interface abstracts HTTP communication for fetching uniq indicators
 * and OHLC candle data.
 */
interface ChartHttpService {
    /**
     * Fetches minute-level uniq indicators.
     *
     * @param timeframe Timeframe identifier
     * @param mt Minute time mark
     * @param ht Hour time mark
     * @param token Token for authentication
     * @param limit Page size
     * @param cursor Pagination cursor from previous response
     * @return Paginated response containing minute-level uniq QUBE data
     */
    suspend fun fetchMinuteIndicators(
        timeframe: String,
        mt: String,
        ht: String,
        token: String,
        limit: Int,
        cursor: String?
    ): PaginatedMinuteIndicatorsResponse

    /**
     * Fetches hour-level uniq indicators.
     *
     * @param timeframe Hour timeframe identifier
     * @param hourTurn Start time of the hour turn
     * @param token Token for authentication
     * @param cursor Pagination cursor from previous response
     * @return Paginated response containing hour-level uniq QUBE data
     */
    suspend fun fetchHourIndicators(
        timeframe: String,
        hourTurn: String,
        token: String,
        cursor: String?
    ): PaginatedHourIndicatorsResponse

    /**
     * Fetches day-level uniq indicators.
     *
     * @param dayTurn Start time of the day turn
     * @param token Token for authentication
     * @param symbol Instrument symbol
     * @param timeZone Time zone of the turn
     * @return List of uniq unit responses
     */
    suspend fun fetchDayIndicators(
        dayTurn: String,
        token: String,
        symbol: String,
        timeZone: String
    ): List<UniqUnitResponse>

    /**
     * Fetches OHLC (Open-High-Low-Close) candle data for a specific date turn.
     *
     * @param dayTurn Date of the turn
     * @param token Token for authentication
     * @param symbol Instrument symbol
     * @param timeZone Time zone of the turn
     * @param timeframe Candle timeframe
     * @return List of OHLC responses for the day
     */
    suspend fun fetchOhlc(
        dayTurn: String,
        token: String,
        symbol: String,
        timeZone: String,
        timeframe: String
    ): List<OhlcResponse>
}
