/*
 * Keeps a nonzero result from the levelId comparator and otherwise breaks the tie by comparing
 * price ascending.
 */
package com.callevik.chart.compose.layers

import java.util.Comparator

class LevelsLayerSpecialThenBy1(private val previous: LevelsLayerSpecialCompareBy) : Comparator<LevelLine> {
    override fun compare(a: LevelLine, b: LevelLine): Int {
        val result = previous.compare(a, b)
        return if (result != 0) {
            result
        } else {
            compareValues(a.price, b.price)
        }
    }
}
