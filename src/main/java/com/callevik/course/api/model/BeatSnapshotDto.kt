/*
 * Serializable wire form of a beat snapshot: time range as ISO-8601 text or epoch-millis fields, a
 * required price range, and chart state carried as raw JSON or plain strings.
 */
package com.callevik.course.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BeatSnapshotDto(
    val from: String? = null,   // ISO-8601 UTC
    val to: String? = null,     // ISO-8601 UTC
    val fromTs: Long? = null,   // epochMillis
    val toTs: Long? = null,
    val priceFrom: Double,
    val priceTo: Double,
    val ivlMode: String? = null,
    val instrumentsJson: String = "[]",
    val visibleIndicatorsJson: String = "",
    val hiddenSeriesNamesStr: String = "",
    val viewportStart: Double? = null,
    val viewportCount: Double? = null
)
