/*
 * A fill colour stored as a packed ARGB int, and it is mutable.
 */
package com.callevik.chart.core

data class FillPaint(var colorArgb: Int)
