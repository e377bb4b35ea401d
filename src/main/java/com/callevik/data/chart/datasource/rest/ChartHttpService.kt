package com.callevik.data.chart.datasource.rest

import com.callevik.data.chart.dto.HistoricalDayIndicatorsDto
import com.callevik.data.chart.dto.HistoricalHourIndicatorsDto
import com.callevik.data.chart.dto.HistoricalMinuteIndicatorsDto
import com.callevik.data.chart.dto.HistoricalOhlc

/**
 * REST API service for chart/units data.
 *
 * This interface abstracts HTTP communication for fetching uniq indicators
 * and OHLC candle data.
 */
interface ChartHttpService {
    /**
     * Fetches hour-level uniq indicators (levels, hours, qubes, day extremes).
     *
     * @param from Start of the range, UTC yyyy-MM-ddTHH:mm:ss
     * @param to End of the range, or null for an open end
     * @param symbol Instrument symbol
     * @param requestId Request id the metrics are recorded under
     */
    suspend fun getUniqHourHistoryIndicators(
        from: String,
        to: String?,
        symbol: String,
        requestId: String,
    ): Result<HistoricalHourIndicatorsDto>

    /**
     * Fetches OHLC (Open-High-Low-Close) candle data.
     *
     * @param timeframe Candle timeframe (M1, H1, D1)
     * @param limit Page size
     */
    suspend fun getUniqHistoryOhlc(
        from: String,
        to: String?,
        symbol: String,
        timeframe: String,
        limit: Int,
        requestId: String,
    ): Result<HistoricalOhlc>

    /**
     * Fetches day-level uniq indicators.
     */
    suspend fun getUniqDayHistory(
        from: String,
        to: String?,
        symbol: String,
        requestId: String,
    ): Result<HistoricalDayIndicatorsDto>

    /**
     * Fetches minute-level uniq indicators.
     *
     * @param volMark Volume marks to read, comma separated, or null for all
     */
    suspend fun getUniqMinuteHistoryIndicators(
        from: String,
        to: String?,
        symbol: String,
        volMark: String?,
        requestId: String,
    ): Result<HistoricalMinuteIndicatorsDto>
}
