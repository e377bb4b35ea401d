/*
 * Orders markers by focused alone: unfocused (false) sorts before focused (true), and markers that
 * tie keep no other order.
 */
package com.callevik.chart.drawing.render

import java.util.Comparator

class AxisMarkerRendererSortedBy1<T : Comparable<T>?> : Comparator<AxisMarker> {
    override fun compare(a: AxisMarker, b: AxisMarker): Int = compareValues(a.focused, b.focused)
}
