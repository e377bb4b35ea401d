package com.callevik.chart.api.model

/**
 * Price is the only nullable field, so a mark can exist without a price level.
 */
data class HourMinuteMarkIndicator(
    val ts: Long,           // Timestamp
    val symbol: String,
    val volMark: String,    // Volume mark
    val price: Double?      // Price level (nullable)
)
