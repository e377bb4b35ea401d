/*
 * Tracks one request leg while it is still running, deriving its current stage from which
 * timestamps have been filled in; a zero timestamp means that step has not happened yet.
 */
package com.callevik.chart.api.model

data class InProgressLeg(
    val compressionFormat: String,
    val requestUrl: String,
    val responseSize: Long,
    val decompressedSize: Long,
    val requestStartedAt: Long,
    val requestFinishedAt: Long,
    val decompressFinishedAt: Long,
    val error: String?
) {
    /**
     * The checks run in order, so the first unfinished step wins; for example, a started but
     * unfinished request reports REQUEST.
     */
    val currentStage: RequestStage
        get() = when {
            // A recorded error overrides every timestamp.
            error != null -> RequestStage.DRAWING
            requestStartedAt == 0L -> RequestStage.PREPARING
            requestFinishedAt == 0L -> RequestStage.REQUEST
            decompressFinishedAt == 0L -> RequestStage.DECOMPRESS
            else -> RequestStage.PROCESSING
        }
}
