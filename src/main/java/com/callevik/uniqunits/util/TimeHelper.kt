/*
 * Formats epoch milliseconds as a UTC date-time, so 0 gives 1970-01-01T00:00:00.
 */
package com.callevik.uniqunits.util

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

fun formatEpochMillis(epochMillis: Long): String {
    // The bracketed optional time part prints because zoned instants have time fields.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd['T'HH:mm:ss]")
        .withZone(ZoneOffset.UTC)

    return formatter.format(Instant.ofEpochMilli(epochMillis))
}
