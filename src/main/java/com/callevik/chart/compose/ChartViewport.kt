package com.callevik.chart.compose

import com.callevik.chart.core.ClipRect

internal class ChartViewport(
    xMinValue: Double,
    xMaxValue: Double,
    yMinValue: Double,
    yMaxValue: Double,
    width: Float,
    height: Float,
) {
    val xAxis: LinearCoordinateCalculator = LinearCoordinateCalculator(
        valueFrom = xMinValue, valueTo = xMaxValue, pixelFrom = 0f, pixelTo = width,
    )
    /**
     * Pixel range is reversed so larger values draw higher on a downward y axis.
     */
    val yAxis: LinearCoordinateCalculator = LinearCoordinateCalculator(
        valueFrom = yMinValue, valueTo = yMaxValue, pixelFrom = height, pixelTo = 0f,
    )
    val clip: ClipRect = ClipRect(width, height)
}
