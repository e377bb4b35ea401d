/*
 * Holds one marker index and its top and bottom prices; NaN suppresses that side.
 */
package com.callevik.chart.compose.layers

data class PinBarPoint(
    val index: Double,
    val topY: Double,
    val bottomY: Double
)
