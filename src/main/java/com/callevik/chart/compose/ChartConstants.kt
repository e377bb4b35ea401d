/*
 * Holds shared chart constants, such as a default color stored as an ARGB int.
 */
package com.callevik.chart.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal object ChartConstants {
    val defaultColor = Color(0xFFFDFB61).toArgb()
}
