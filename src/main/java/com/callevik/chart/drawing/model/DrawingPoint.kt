/*
 * Position in chart data coordinates; the hit tester converts x and y to pixels.
 */
package com.callevik.chart.drawing.model

data class DrawingPoint(
    val x: Double,
    val y: Double,
)
