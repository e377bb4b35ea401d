/*
 * Pair of edge-touch flags; both default to false when nothing is touched.
 */
package com.callevik.uniqunits.presentation.models.mappers

data class AtrEdgeTouchData(
    val isTouchedUpEdge: Boolean = false,
    val isTouchedDownEdge: Boolean = false
)
