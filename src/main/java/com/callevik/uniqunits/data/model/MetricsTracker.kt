/*
 * Records timestamps for one chart data request and for each of its request legs, then converts
 * them into durations. The tracker is immutable: callers set stages by copying it with new
 * timestamps or leg entries. allLegsTerminal and anyLegFailed let callers decide when the request
 * is finished, and toRequestMetrics builds a RequestMetrics with one LegRecord per leg. Each
 * duration is zero unless both of its timestamps are positive.
 */
package com.callevik.uniqunits.data.model

import com.callevik.chart.api.model.RequestLeg
import java.util.UUID

data class MetricsTracker(
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
    val symbolName: String = "",
    val fromDate: String = "",
    val toDate: String? = null,
    val prepareStartedAt: Long = 0L,
    val processingFinishedAt: Long = 0L,
    val drawingFinishedAt: Long = 0L,
    val legs: Map<RequestLeg, LegData> = emptyMap(),
) {
    /**
     * An empty legs map gives false, so a tracker with no registered legs never counts as
     * finished.
     */
    val allLegsTerminal: Boolean
        get() = legs.isNotEmpty() && legs.values.all { it.isTerminal() }

    /**
     * Looks only at error, whether or not the leg is terminal, and is false when there are no
     * legs.
     */
    val anyLegFailed: Boolean
        get() = legs.values.any { it.error != null }

    fun toRequestMetrics(): RequestMetrics {
        // The latest decompress finish across all legs marks when every response was ready, or
        // zero when there are no legs.
        val lastRequestEnd = legs.values.maxOfOrNull { it.decompressFinishedAt } ?: 0L
        // For example, a last decompress at 1200 and processing finished at 1500 give 300 ms,
        // while a missing timestamp gives 0 rather than a meaningless difference.
        val legsProcessingMs = if (lastRequestEnd > 0 && processingFinishedAt > 0)
            processingFinishedAt - lastRequestEnd else 0L
        val drawingFromRequestsMs = if (processingFinishedAt > 0 && drawingFinishedAt > 0)
            drawingFinishedAt - processingFinishedAt else 0L
        val drawingFromZeroMs = if (prepareStartedAt > 0 && drawingFinishedAt > 0)
            drawingFinishedAt - prepareStartedAt else 0L
        // Per leg, request time runs from request start to request finish, and decompress time
        // from request finish to decompress finish. For example, timestamps 100, 350 and 400 give
        // 250 and 50.
        return RequestMetrics(
            id = id,
            createdAt = createdAt,
            symbolName = symbolName,
            fromDate = fromDate,
            toDate = toDate,
            processingTimeMs = legsProcessingMs,
            updateEventTimeMs = drawingFromRequestsMs,
            totalTimeMs = drawingFromZeroMs,
            legs = legs.mapValues { (_, data) ->
                LegRecord(
                    requestTimeMs = if (data.requestStartedAt > 0 && data.requestFinishedAt > 0)
                        data.requestFinishedAt - data.requestStartedAt else 0L,
                    decompressTimeMs = if (data.requestFinishedAt > 0 && data.decompressFinishedAt > 0)
                        data.decompressFinishedAt - data.requestFinishedAt else 0L,
                    responseSize = data.responseSize,
                    decompressedSize = data.decompressedSize,
                    compressionFormat = data.compressionFormat,
                    requestUrl = data.requestUrl,
                    error = data.error,
                )
            },
        )
    }
}
