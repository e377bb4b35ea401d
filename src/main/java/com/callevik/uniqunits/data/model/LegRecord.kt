/*
 * Per-leg request and decompression durations plus payload sizes, built from tracked timestamps
 * when a chart request's metrics are summarised.
 */
package com.callevik.uniqunits.data.model

import com.callevik.data.chart.preferences.CompressionFormat

data class LegRecord(
    val compressionFormat: CompressionFormat,
    val requestUrl: String,
    val requestTimeMs: Long,
    val decompressTimeMs: Long,
    val responseSize: Long,
    val decompressedSize: Long,
    val error: String?,
)
