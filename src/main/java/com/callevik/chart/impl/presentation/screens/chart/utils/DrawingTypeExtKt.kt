package com.callevik.chart.impl.presentation.screens.chart.utils

import android.graphics.Color

internal fun Int.contrastColorFor(): Int {
    val r = this shr 16 and 0xFF
    val g = this shr 8 and 0xFF
    val b = this and 0xFF
    // Relative luminance in the range 0..1
    val yiq = (r * 0.299 + g * 0.587 + b * 0.114) / 255.0
    return if (yiq > 0.55) Color.BLACK else Color.WHITE
}
