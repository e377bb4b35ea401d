package com.callevik.uniqunits.domain.models

/**
 * Row of the `ohlc` table; the key is (symbol, period, ts). Only fromDate, toDate, volume and marks
 * may be null.
 */
data class UniqHistoricalOhlcEntity(
    val ts: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val symbol: String,
    val period: Int,
    val isComplete: Boolean = false,
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val volume: Long? = null,
    val marks: String? = null,
)
