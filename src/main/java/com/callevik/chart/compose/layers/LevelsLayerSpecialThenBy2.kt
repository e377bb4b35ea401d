/*
 * Adds colorArgb as the third key, compared as signed Int, so colours with alpha 0x80 or more sort
 * first.
 */
package com.callevik.chart.compose.layers

import java.util.Comparator

class LevelsLayerSpecialThenBy2(private val previous: LevelsLayerSpecialThenBy1) : Comparator<LevelLine> {
    override fun compare(a: LevelLine, b: LevelLine): Int {
        val result = previous.compare(a, b)
        return if (result != 0) {
            result
        } else {
            compareValues(a.colorArgb, b.colorArgb)
        }
    }
}
