/*
 * Holds fixed chart sizes, a scaling key and colour values as properties of a singleton object,
 * each computed once on first access. Colours are turned from Compose Color into packed ARGB ints
 * with toArgb, so callers get plain Int values.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.handlers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.core.util.dpToPx

object ChartConstants {
    /**
     * The dpToPx result is cut to a whole number by toInt, which drops any fraction.
     */
    val sizeSmall = 22f.dpToPx().toInt()
    val sizeLarge = 32f.dpToPx().toInt()

    /**
     * Colon-separated numbers with the default curve's name appended.
     */
    internal val scalingKey = "0.6:0.05:0.55:0.2:" + ChartScaling.defaultCurve.name

    internal val colorBlue = Color(0xFF0000FF).toArgb()
    internal val colorGrey = Color(0xFF6B6B6B).toArgb()


    internal val colorDayExtremum = Color(0xB3000000).toArgb()
    internal val colorLevelVolume = Color(0x99121212).toArgb()
    internal val colorLevelDefault = Color(0x99121212).toArgb()
    internal val colorSupportResistanceH1 = Color(0xFFC9DCFE).toArgb()
    internal val colorSupportResistanceDefault = Color(0xFFC9DCFE).toArgb()
    internal val colorProlongation = Color(0xFF499DC1).toArgb()
    internal val colorAtrOuterTop = Color(0x99FF9193).toArgb()
    internal val colorAtrOuterBottom = Color(0xFF91FFAE).toArgb()
    internal val colorAtrFillInner = Color(0x38D0D0D0).toArgb()
    internal val colorAtrStrokeInner = Color(0x802A2A2A).toArgb()
    internal val colorTouchResistance = Color(0x9CFF9193).toArgb()
    internal val colorTouchSupport = Color(0x9C91FFAE).toArgb()
}
