/*
 * Pairs linear value-to-pixel mappings for both axes with a clip rectangle, all sized to one plot
 * area.
 */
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
        minValue = xMinValue, maxValue = xMaxValue, minPixel = 0f, maxPixel = width,
    )
    /**
     * The pixel range is reversed, so yMinValue lands at the bottom edge and yMaxValue at the top.
     */
    val yAxis: LinearCoordinateCalculator = LinearCoordinateCalculator(
        minValue = yMinValue, maxValue = yMaxValue, minPixel = height, maxPixel = 0f,
    )
    val clip: ClipRect = ClipRect(width, height)
}
