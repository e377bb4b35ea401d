/*
 * Holds a mark string tied to a symbol and a timestamp.
 */
package com.callevik.chart.api.model

data class QubeData(
    val symbol: String,
    val timestamp: Long,
    val mark: String,
)
