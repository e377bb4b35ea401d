/*
 * Pulls three timestamps out of text, each placed after its own label, and builds a FileTimestamps
 * from them. readTimestamps runs attributeTime once per label inside binding, so the first error
 * stops the read and becomes the result. attributeTime matches the label with a regex and passes
 * the date, the nanoseconds and the optional offset to parseTimestamp. parseTimestamp parses the
 * date in a chosen zone and merges the parts through MiscUtils.combineTimestamp.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps
import unnamed.MiscUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads file timestamps out of text in which every timestamp follows its own label.
 */
internal class FileTimestampReader {

    fun readTimestamps(text: String): Outcome<FileTimestamps, Throwable> = binding {
        FileTimestamps(
            attributeTime(
                text,
                StatusCode.FirstTimestampLabel.entry.lookupString(),
            ).bind(),
            attributeTime(
                text,
                StatusCode.SecondTimestampLabel.entry.lookupString(),
            ).bind(),
            attributeTime(
                text,
                StatusCode.ThirdTimestampLabel.entry.lookupString(),
            ).bind(),
        )
    }

    // Groups 3, 5 and 7 of the match hold the date, the nanoseconds and the optional zone offset.
    private fun attributeTime(text: String, label: String): Outcome<Long, Throwable> = tryResult {
        val regex = Regex(label + "(.*?)(" + StatusCode.TimestampPatternSuffix.entry.lookupString() + ")")
        val match = regex.find(text)
        // A missing match or group makes the !! throw, and tryResult turns that into an error;
        // flatten then merges it with the outcome of parseTimestamp.
        val date = match?.groups?.get(3)?.value!!
        val nanos = match?.groups?.get(5)?.value!!
        val offset = match?.groups?.get(7)?.value
        parseTimestamp(date, nanos, offset)
    }.flatten()

    private fun parseTimestamp(date: String, nanos: String, offset: String?): Outcome<Long, Throwable> = tryResult {
        val format = SimpleDateFormat(StatusCode.TimestampDateFormat.entry.lookupString(), Locale.US)
        // If this lookup throws, the fallback zone is used instead.
        val zone = tryResult { TimeZone.getTimeZone(StatusCode.PreferredTimeZone.entry.lookupString()) }
            .getOrDefault(TimeZone.getTimeZone(StatusCode.FallbackTimeZone.entry.lookupString()))
        format.calendar.timeZone = zone
        val parsed = format.parse(date)!!
        val nanosValue = nanos.toLong()
        // An offset that fails parseOffset is dropped and counts as zero, the same as a missing
        // one.
        val offsetNanos = offset?.let { parseOffset(it).getOrNull() } ?: 0L
        MiscUtils.combineTimestamp(parsed.time, 1_000_000L, nanosValue, offsetNanos)
    }

    /**
     * Parses a zone offset of the form "+hhmm" or "-hhmm" into nanoseconds.
     * A "+" offset gives a negative value, a "-" offset a positive one.
     */
    private fun parseOffset(offset: String): Outcome<Long, Throwable> = tryResult {
        require(offset.length == 5)
        require(offset[0] in listOf('-', '+'))
        val digits = offset.substring(1..4)
        for (char in digits) {
            require(char.isDigit())
        }
        val hours = offset.substring(1..2).toLong()
        require(hours in 0 until 24)
        val minutes = offset.substring(3..4).toLong()
        require(minutes in 0 until 60)
        val isPlus = when (offset[0]) {
            '+' -> true
            '-' -> false
            else -> throw Exception()
        }
        // For example, "+0130" gives (1 × 60 + 30) × 60_000_000_000 = 5_400_000_000_000, which is
        // returned negated as -5_400_000_000_000.
        val nanosOffset = (hours * 60L + minutes) * 60_000_000_000L
        if (isPlus) -nanosOffset else nanosOffset
    }
}
