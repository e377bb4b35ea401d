package com.callevik.chart.compose

/**
 * A Y axis range.
 */
data class YRange(val min: Double, val max: Double)
