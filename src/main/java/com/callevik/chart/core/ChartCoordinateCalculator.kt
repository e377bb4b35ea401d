/*
 * Maps chart values to pixels; the reverse mapping returns 0.0 unless overridden.
 */
package com.callevik.chart.core

interface ChartCoordinateCalculator {
    fun toPixel(value: Double): Float

    fun toValue(pixel: Float): Double = 0.0
}
