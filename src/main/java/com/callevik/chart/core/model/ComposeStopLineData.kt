/*
 * Immutable data class bundling a stop-loss level with its position and formatting details.
 */
package com.callevik.chart.core.model

data class ComposeStopLineData(
    val stopLoss: Double,
    val positionSize: Double,
    val isLong: Boolean,
    val digitsCount: Int,
    val levelStartIndex: Double,
)
