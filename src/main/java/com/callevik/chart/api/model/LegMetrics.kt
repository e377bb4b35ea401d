/*
 * Final per-leg result, storing request and decompression durations in milliseconds instead of raw
 * timestamps.
 */
package com.callevik.chart.api.model

data class LegMetrics(
    val compressionFormat: String,
    val requestUrl: String,
    val requestTimeMs: Long,
    val decompressTimeMs: Long,
    val responseSize: Long,
    val decompressedSize: Long,
    val error: String?
)
