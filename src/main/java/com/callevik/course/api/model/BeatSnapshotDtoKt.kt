/*
 * Maps between the wire snapshot and the domain BeatSnapshot. On the way in, a parsable ISO string
 * wins over the epoch field, and a missing or unparsable range falls back to 0. On the way out,
 * only the ISO strings are written, using a seconds-precision UTC pattern.
 */
@file:JvmName("BeatSnapshotDtoKt")

package com.callevik.course.api.model

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The pattern has no zone or fraction part, so outbound text drops milliseconds: 1500 ms formats
 * as 1970-01-01T00:00:01.
 */
private val ISO_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** ISO-8601 UTC 문자열(Z 접미사 유무 무관) → epochMillis, 실패 시 null */
private fun parseUtcMillis(text: String): Long? = try {
    // Text ending in Z goes through Instant.parse, which accepts fractional seconds; any other
    // text must match the pattern exactly or yields null.
    if (text.endsWith("Z"))
        java.time.Instant.parse(text).toEpochMilli()
    else
        LocalDateTime.parse(text, ISO_FORMATTER).toInstant(ZoneOffset.UTC).toEpochMilli()
} catch (_: Exception) { null }

fun BeatSnapshotDto.toDomain(): BeatSnapshot = BeatSnapshot(
    fromTs = from?.let(::parseUtcMillis) ?: fromTs ?: 0L,
    toTs = to?.let(::parseUtcMillis) ?: toTs ?: 0L,
    priceFrom = priceFrom,
    priceTo = priceTo,
    ivlMode = ivlMode,
    instrumentsJson = instrumentsJson,
    visibleIndicatorsJson = visibleIndicatorsJson,
    hiddenSeriesNamesStr = hiddenSeriesNamesStr,
    viewportStart = viewportStart,
    viewportCount = viewportCount
)

fun BeatSnapshot.toDto(): BeatSnapshotDto = BeatSnapshotDto(
    from = fromTs.toIsoUtc(),
    to = toTs.toIsoUtc(),
    priceFrom = priceFrom,
    priceTo = priceTo,
    ivlMode = ivlMode,
    instrumentsJson = instrumentsJson,
    visibleIndicatorsJson = visibleIndicatorsJson,
    hiddenSeriesNamesStr = hiddenSeriesNamesStr,
    viewportStart = viewportStart,
    viewportCount = viewportCount
)

private fun Long.toIsoUtc(): String =
    Instant.ofEpochMilli(this).atOffset(ZoneOffset.UTC).toLocalDateTime().format(ISO_FORMATTER)
