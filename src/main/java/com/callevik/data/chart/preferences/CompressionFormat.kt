/*
 * Lists response compression formats with their Accept-Encoding tokens; JSON has none.
 */
package com.callevik.data.chart.preferences

enum class CompressionFormat(val acceptEncoding: String?) {
    JSON(null),
    BROTLI("br"),
    ZSTD("zstd");

    companion object {
        /**
         * The name must match exactly and is case-sensitive, so "brotli" returns JSON.
         */
        fun fromName(name: String): CompressionFormat =
            entries.find { it.name == name } ?: JSON
    }
}
