/*
 * Serializable model of a historical price response: a nullable status and an optional list of
 * entries, all values kept as strings.
 */
package com.callevik.data.chart.dto

import kotlinx.serialization.Serializable

@Serializable
data class HistoricalOhlc(
    val status: String?,
    val payload: List<Payload>? = null
) {
    /**
     * Open, high, low and close have no defaults, so decoding fails if any is missing; the other
     * fields become null when absent.
     */
    @Serializable
    data class Payload(
        val ts: String? = null,
        val from: String? = null,
        val to: String? = null,
        val open: String,
        val high: String,
        val low: String,
        val close: String,
        val volume: String? = null,
        val marks: String? = null
    )
}
