/*
 * Adds startIndex as the fourth key, completing the order of levelId, price, colorArgb, then
 * startIndex.
 */
package com.callevik.chart.compose.layers

import java.util.Comparator

class LevelsLayerSpecialThenBy3(private val previous: LevelsLayerSpecialThenBy2) : Comparator<LevelLine> {
    override fun compare(a: LevelLine, b: LevelLine): Int {
        val result = previous.compare(a, b)
        return if (result != 0) {
            result
        } else {
            compareValues(a.startIndex, b.startIndex)
        }
    }
}
