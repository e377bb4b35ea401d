/*
 * Immutable snapshot of one finished request: its symbol and date range, derived timings, and a
 * record for each leg.
 */
package com.callevik.uniqunits.data.model

import com.callevik.chart.api.model.RequestLeg

data class RequestMetrics(
    val id: String,
    val createdAt: Long,
    val symbolName: String,
    val fromDate: String,
    val toDate: String?,
    val processingTimeMs: Long,
    val updateEventTimeMs: Long,
    val totalTimeMs: Long,
    val legs: Map<RequestLeg, LegRecord>,
) {
    /**
     * True as soon as any leg recorded an error, even if other legs succeeded.
     */
    val hasError: Boolean get() = legs.values.any { it.error != null }
}
