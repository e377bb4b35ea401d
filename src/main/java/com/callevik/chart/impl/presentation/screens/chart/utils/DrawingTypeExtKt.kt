/*
 * Picks black or white to contrast with a packed ARGB color, and sorts drawing types into numbered
 * tool groups.
 */
package com.callevik.chart.impl.presentation.screens.chart.utils

import android.graphics.Color
import com.callevik.chart.drawing.model.DrawingType

internal fun Int.contrastColorFor(): Int {
    val r = this shr 16 and 0xFF
    val g = this shr 8 and 0xFF
    val b = this and 0xFF
    // Relative luminance in the range 0..1
    val yiq = (r * 0.299 + g * 0.587 + b * 0.114) / 255.0
    // Alpha is ignored; white gives 1.0 and black, pure blue gives 0.114 and white.
    return if (yiq > 0.55) Color.BLACK else Color.WHITE
}

/** The drawing tool's group: 0 lines, 1 arrows, 2 rectangles, 3 text and bubbles, 4 trajectories. */
internal fun DrawingType.toolGroup(): Int = when (this) {
    // The when has no else branch, so a new DrawingType must be given a group here to compile.
    DrawingType.TREND_LINE, DrawingType.RAY, DrawingType.HORIZONTAL_RAY, DrawingType.VERTICAL_LINE -> 0
    DrawingType.ARROW, DrawingType.ARROW_UP, DrawingType.ARROW_DOWN -> 1
    DrawingType.RECTANGLE, DrawingType.HIGHLIGHT_RECTANGLE -> 2
    DrawingType.TEXT, DrawingType.BUBBLE -> 3
    DrawingType.TRAJECTORY -> 4
}
