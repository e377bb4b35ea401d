/*
 * Holds fixed chart colors as packed ARGB Ints, each converted once from a Compose Color when the
 * object is first used, for callers that need plain integers. Color(Long) reads each literal as
 * 0xAARRGGBB, so the first byte is alpha. gridColor equals gridColorAlt and lineColor equals
 * lineColorAlt, so changing one leaves its partner unchanged.
 */
package com.callevik.uniqunits.util.preferences

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Цвета стиля графика по умолчанию в виде ARGB-значений.
 */
internal object ChartStyleDefaults {
    val blueColor: Int = Color(0xFF0000FF).toArgb()
    val grayColor: Int = Color(0xFF6B6B6B).toArgb()
    val shadowColor: Int = Color(0xB3000000).toArgb()
    val gridColor: Int = Color(0x99121212).toArgb()
    val gridColorAlt: Int = Color(0x99121212).toArgb()
    val lineColor: Int = Color(0xFFC9DCFE).toArgb()
    val lineColorAlt: Int = Color(0xFFC9DCFE).toArgb()
    val redColor: Int = Color(0xFF499DC1).toArgb()
    val greenColor: Int = Color(0x99FF9193).toArgb()
    val orangeColor: Int = Color(0xFF91FFAE).toArgb()
    val transparentColor: Int = Color(0x38D0D0D0).toArgb()

    val purpleColor: Int = Color(0x802A2A2A).toArgb()
    val tealColor: Int = Color(0x9CFF9193).toArgb()
    val dimColor: Int = Color(0x9C91FFAE).toArgb()
}
