/*
 * Marks a chart position by index, with two flags that select the icon color.
 */
package com.callevik.chart.compose.layers

data class QubePoint(val index: Double, val isS: Boolean, val isMax: Boolean)
