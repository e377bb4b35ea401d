/*
 * Timing record for one chart request, with its per-leg results kept in legs.
 */
package com.callevik.chart.api.model

data class ChartRequestMetrics(
    val id: String,
    val createdAt: Long,
    val symbolName: String,
    val fromDate: String,
    val toDate: String?,
    val processingTimeMs: Long,
    val updateEventTimeMs: Long,
    val totalTimeMs: Long,
    val legs: Map<RequestLeg, LegMetrics>
) {
    /**
     * Recomputed on each read: it is true if any leg has a non-null error, and false when legs is
     * empty.
     */
    val hasError: Boolean
        get() = legs.values.any { it.error != null }
}
