package com.callevik.chart.compose

/**
 * Result of a pan/zoom computation.
 *
 * @property startIndex  Starting bar index.
 * @property candleCount Number of visible candles.
 * @property yMin        Y axis minimum.
 * @property yMax        Y axis maximum.
 * @property yChanged    Whether the Y range changed.
 */
data class PanZoomResult(
    val startIndex: Double = 0.0,
    val candleCount: Double = 0.0,
    val yMin: Double = 0.0,
    val yMax: Double = 0.0,
    val yChanged: Boolean = false,
)
