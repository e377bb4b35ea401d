/*
 * Snapshot of a chart request still in progress for one symbol and date range, holding per-leg
 * progress keyed by RequestLeg.
 */
package com.callevik.chart.api.model

data class InProgressMetrics(
    val id: String,
    val createdAt: Long,
    val symbolName: String,
    val fromDate: String,
    val toDate: String?,
    val prepareStartedAt: Long,
    val processingFinishedAt: Long,
    val legs: Map<RequestLeg, InProgressLeg>
)
