package com.callevik.chart.compose

/**
 * Crosshair label padding independently configurable for price axis and time axis.
 */
data class CrosshairLabelPadding(
    val pricePadH: Float,
    val pricePadV: Float,
    val timePadH: Float,
    val timePadV: Float,
)
