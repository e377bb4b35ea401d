package com.callevik.course.api.model

/**
 * Контекст графика на конкретном beat-уровне.
 *
 * @param fromTs      начало отрезка
 * @param toTs        конец отрезка
 * @param priceFrom   начальная цена отрезка
 * @param priceTo     конечная цена отрезка
 * @param ivlMode     таймфрейм
 * @param instrumentsJson  JSON-массив видимых инструментов.
 * @param visibleIndicatorsJson  JSON-массив видимых индикаторов.
 * @param hiddenSeriesNamesStr   Serialized string of hidden series names.
 */
data class BeatSnapshot(
    val fromTs: Long,
    val toTs: Long,
    val priceFrom: Double,
    val priceTo: Double,
    val ivlMode: String? = null,
    val instrumentsJson: String = "[]",
    val visibleIndicatorsJson: String = "",
    val hiddenSeriesNamesStr: String = "",
    val viewportStart: Double? = null,
    val viewportCount: Double? = null,
)
