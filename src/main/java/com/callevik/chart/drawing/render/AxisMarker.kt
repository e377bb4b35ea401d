/*
 * Immutable data for one axis label at chart coordinates, with optional colour overrides.
 */
package com.callevik.chart.drawing.render

data class AxisMarker(
    val x: Double,
    val y: Double,
    val priceText: String?,
    val timeText: String?,
    val focused: Boolean,
    val bgColorOverride: Int? = null,
    val textColorOverride: Int? = null
)
