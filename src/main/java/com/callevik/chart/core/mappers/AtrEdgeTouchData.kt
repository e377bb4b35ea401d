/*
 * Two independent flags for up and down edge touches, both false by default.
 */
package com.callevik.chart.core.mappers

data class AtrEdgeTouchData(
    val isTouchedUpEdge: Boolean = false,
    val isTouchedDownEdge: Boolean = false,
)
