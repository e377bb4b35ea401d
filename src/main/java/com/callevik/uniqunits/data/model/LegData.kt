package com.callevik.uniqunits.data.model

import com.callevik.data.chart.preferences.CompressionFormat

/**
 * Timestamps and sizes for one data request: request start/finish, decompression finish,
 * response and decompressed sizes, and an optional error.
 */
data class LegData(
    val compressionFormat: CompressionFormat = CompressionFormat.JSON,
    val requestUrl: String = "",
    val responseSize: Long = 0,
    val decompressedSize: Long = 0,
    val requestStartedAt: Long = 0,
    val requestFinishedAt: Long = 0,
    val decompressFinishedAt: Long = 0,
    val error: String? = null,
) {

    // Finished either with an error or after decompression completed
    fun isTerminal(): Boolean = error != null || decompressFinishedAt > 0
}
