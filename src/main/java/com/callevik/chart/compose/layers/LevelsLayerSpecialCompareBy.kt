/*
 * Orders LevelLine values by levelId ascending using compareValues.
 */
package com.callevik.chart.compose.layers

import java.util.Comparator

class LevelsLayerSpecialCompareBy : Comparator<LevelLine> {
    override fun compare(a: LevelLine, b: LevelLine): Int {
        return compareValues(a.levelId, b.levelId)
    }
}
