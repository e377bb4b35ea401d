package com.callevik.uniqunits.domain.models

/**
 * One stored candle (table `ohlc`, keyed by symbol, period and ts); the fields follow the columns
 * OhlcDao_Impl reads and writes, in the same order.
 */
data class UniqHistoricalOhlcEntity(
    val ts: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val symbol: String,
    val period: Int,
    val isComplete: Boolean = true,
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val volume: Long? = null,
    val marks: String? = null,
)
