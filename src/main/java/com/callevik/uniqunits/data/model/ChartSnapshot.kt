/*
 * Stores a saved chart view: symbol, period, and time and price bounds. Indicators and hidden
 * series are kept as comma-separated strings and parsed into lists when the object is built.
 */
package com.callevik.uniqunits.data.model

import com.callevik.chart.api.model.IndicatorType

data class ChartSnapshot(
    val id: String = "",
    val chapterId: String = "",
    val description: LocalizedText = LocalizedText("", ""),
    val symbolName: String,
    val period: Int,
    val fromTs: Long,
    val toTs: Long,
    val priceFrom: Double,
    val priceTo: Double,
    val lastCandleTs: Long = 0,
    val ivlMode: String? = null,
    val instrumentsJson: String,
    val visibleIndicatorsJson: String,
    val hiddenSeriesNamesStr: String,
) {
    /**
     * Kotlin split returns one empty entry for an empty string, so a snapshot with no hidden
     * series still yields a one-element list.
     */
    val hiddenSeriesNames: List<String> = hiddenSeriesNamesStr.split(",")

    // Comma-separated indicator values; unparseable or unknown entries are skipped
    val visibleIndicators: List<IndicatorType> = visibleIndicatorsJson.split(",")
        .mapNotNull { it.toIntOrNull() }
        .mapNotNull { type -> IndicatorType.entries.find { it.value == type } }
}
