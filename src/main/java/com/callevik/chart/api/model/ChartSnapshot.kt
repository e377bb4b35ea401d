/*
 * Holds a serializable chart snapshot whose indicator and hidden-series lists are stored as flat
 * strings and parsed into lists when the object is built.
 */
package com.callevik.chart.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only constructor properties are serialized; the transient lists are rebuilt from the strings.
 */
@Serializable
data class ChartSnapshot(
    val id: String = "",
    val chapterId: String = "",
    val description: String = "",
    val symbolName: String,
    val period: Int,
    val from: String? = null,
    val to: String? = null,
    val fromTs: Long,
    val toTs: Long,
    val priceFrom: Double,
    val priceTo: Double,
    val lastCandleTs: Long = 0L,
    val ivlMode: String? = null,
    val instrumentsJson: String,
    val visibleIndicatorsJson: String,
    val hiddenSeriesNamesStr: String
) {
    // Both strings hold comma-separated values; unknown indicator ids are skipped.
    @Transient val hiddenSeriesNames = hiddenSeriesNamesStr.split(",")
    /**
     * For "3,x,7", "x" is dropped by toIntOrNull, then 3 and 7 each map to the first IndicatorType
     * with that value; an empty string gives an empty list.
     */
    @Transient val visibleIndicators = visibleIndicatorsJson.split(",").mapNotNull { it.toIntOrNull() }.mapNotNull { v -> IndicatorType.entries.find { it.value == v } }
}
