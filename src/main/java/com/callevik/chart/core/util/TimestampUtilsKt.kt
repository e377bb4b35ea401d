package com.callevik.chart.core.util

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Parses an ISO-8601 timestamp string to epoch milliseconds.
 *
 * Handles two formats:
 * - With "Z" suffix: kotlin.time.Instant.parse() (e.g., "2024-01-15T10:30:00Z")
 * - Without timezone: LocalDateTime.parse() assumed UTC (e.g., "2024-01-15T10:30:00")
 *
 * @return The epoch milliseconds, or null if parsing fails
 */
internal fun parseIsoTimestamp(timestamp: String): Long? {
    return try {
        // Any "Z" anywhere in the string routes to Instant.parse. Without one, an offset such as
        // "+02:00" goes to LocalDateTime.parse, which rejects it, so the result is null.
        if (timestamp.contains("Z")) {
            kotlin.time.Instant.parse(timestamp).toEpochMilliseconds()
        } else {
            LocalDateTime.parse(timestamp).toInstant(TimeZone.UTC).toEpochMilliseconds()
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * Parses a timestamp string with space or 'T' separator to epoch milliseconds.
 *
 * Automatically detects format:
 * - "2024-01-15T10:30:00" - ISO format with T
 * - "2024-01-15 10:30:00" - Space separator
 * - "2024-01-15T10:30:00Z" - With UTC indicator
 *
 * @return The epoch milliseconds, or null if parsing fails
 */
internal fun parseAnyTimestamp(timestamp: String): Long? {
    // Strings containing "T" are treated as ISO; everything else goes through the space-separated
    // parser.
    return if (timestamp.contains("T")) {
        parseIsoTimestamp(timestamp)
    } else {
        parseSpacedTimestamp(timestamp)
    }
}

internal fun parseSpacedTimestamp(timestamp: String): Long? {
    return try {
        if (timestamp.contains("Z")) {
            kotlin.time.Instant.parse(timestamp).toEpochMilliseconds()
        } else {
            // This replaces every space, so "2024-01-15 10:30:00" becomes "2024-01-15T10:30:00"
            // and, read as UTC, yields 1705314600000.
            val isoFormat = timestamp.replace(' ', 'T')
            LocalDateTime.parse(isoFormat).toInstant(TimeZone.UTC).toEpochMilliseconds()
        }
    } catch (_: Exception) {
        null
    }
}
