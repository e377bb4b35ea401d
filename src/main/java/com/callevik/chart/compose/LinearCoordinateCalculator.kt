/*
 * Maps values to pixels and back along a straight line between both pairs of bounds.
 */
package com.callevik.chart.compose

import com.callevik.chart.core.ChartCoordinateCalculator

class LinearCoordinateCalculator(
    private val minValue: Double,
    maxValue: Double,
    private val minPixel: Float,
    maxPixel: Float,
) : ChartCoordinateCalculator {

    private val valueSpan: Double = maxValue - minValue
    private val pixelSpan: Float = maxPixel - minPixel

    override fun toPixel(value: Double): Float {
        if (valueSpan == 0.0) return minPixel
        // With values 0 to 100 over pixels 0 to 200, the value 25 maps to pixel 50; a zero span
        // returns the start instead of dividing by zero.
        return minPixel + ((value - minValue) / valueSpan * pixelSpan).toFloat()
    }

    override fun toValue(pixel: Float): Double {
        if (pixelSpan == 0f) return minValue
        return (pixel - minPixel) / pixelSpan * valueSpan + minValue
    }
}
