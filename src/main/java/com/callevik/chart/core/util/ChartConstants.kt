/*
 * Process-wide holder of drawing styles: fixed default ARGB colors and pixel sizes, plus mutable
 * colors, anti-alias flags and stroke thicknesses that start from built-in values and are
 * overwritten together by applyStyleConfig. The object is a singleton with plain vars, so a new
 * config changes what every later reader sees at once, while values read before the call keep the
 * old style. The pixel sizes are computed once, when the object is first initialized, from the
 * system display density.
 */
package com.callevik.chart.core.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal object ChartConstants {

    /**
     * Evaluated once at object initialization, for example 32 dp at density 2.0 gives 64 px;
     * because it is a val, a later density change does not update it.
     */
    val largeSizePx = 32f.dpToPx()
    val smallSizePx = 22f.dpToPx()

    /**
     * Stored as a packed ARGB Int rather than a Compose Color; the top byte is alpha, so 0xFF
     * means fully opaque.
     */
    val defaultColorBlue = Color(0xFF0000FF).toArgb()
    val defaultColorGrey = Color(0xFF6B6B6B).toArgb()

    // Canvas drawing constants
    val defaultColorDayExtremum = Color(0xB3000000).toArgb()
    /**
     * An alpha of 0x99 is 153 of 255, about 60 percent opacity; the volume level and the default
     * level start with the same color.
     */
    val defaultColorLevelVolume = Color(0x99121212).toArgb()
    val defaultColorLevelDefault = Color(0x99121212).toArgb()
    val defaultColorSupportResistanceH1 = Color(0xFFC9DCFE).toArgb()
    val defaultColorSupportResistanceDefault = Color(0xFFC9DCFE).toArgb()
    val defaultColorProlongation = Color(0xFF499DC1).toArgb()
    val defaultColorAtrOuterTop = Color(0x99FF9193).toArgb()
    val defaultColorAtrOuterBottom = Color(0xFF91FFAE).toArgb()
    val defaultColorAtrFillInner = Color(0x38D0D0D0).toArgb()
    val defaultColorAtrStrokeInner = Color(0x802A2A2A).toArgb()
    val defaultColorTouchResistance = Color(0x9CFF9193).toArgb()
    val defaultColorTouchSupport = Color(0x9C91FFAE).toArgb()

    // Mutable style config (initialized with defaults, overridden by applyStyleConfig)
    var colorDayExtremum = defaultColorDayExtremum
    var colorLevelVolume = defaultColorLevelVolume
    var colorLevelDefault = defaultColorLevelDefault
    var colorSupportResistanceH1 = defaultColorSupportResistanceH1
    var colorSupportResistanceDefault = defaultColorSupportResistanceDefault
    var colorProlongation = defaultColorProlongation
    var colorAtrOuterTop = defaultColorAtrOuterTop
    var colorAtrOuterBottom = defaultColorAtrOuterBottom
    var colorAtrFillInner = defaultColorAtrFillInner
    var colorAtrStrokeInner = defaultColorAtrStrokeInner
    var colorTouchResistance = defaultColorTouchResistance
    var colorTouchSupport = defaultColorTouchSupport

    /**
     * Only the ATR outer top, ATR outer bottom and inner stroke anti-alias flags are kept here;
     * the inner stroke is the only one that starts switched on.
     */
    var aaAtrOuterTop = false
    var aaAtrOuterBottom = false
    var aaAtrStrokeInner = true

    /**
     * Dash pattern of 16 units drawn, then 16 units skipped.
     */
    val defaultDashPattern = floatArrayOf(16f, 16f)

    /**
     * Applies style configuration from the user.
     * Call this when ChartStyleConfig changes.
     */
    fun applyStyleConfig(config: ChartStyleConfig) {
        // These are plain assignments with no validation or range check, so a zero thickness or a
        // fully transparent color in the config is applied exactly as given.
        colorDayExtremum = config.colorDayExtremum
        colorLevelVolume = config.colorLevelVolume
        colorLevelDefault = config.colorLevelDefault
        colorSupportResistanceH1 = config.colorSupportResistanceH1
        colorSupportResistanceDefault = config.colorSupportResistanceDefault
        colorProlongation = config.colorProlongation
        colorAtrOuterTop = config.colorAtrOuterTop
        colorAtrOuterBottom = config.colorAtrOuterBottom
        colorAtrFillInner = config.colorAtrFillInner
        colorAtrStrokeInner = config.colorAtrStrokeInner
        colorTouchResistance = config.colorTouchResistance
        colorTouchSupport = config.colorTouchSupport

        aaAtrOuterTop = config.aaAtrOuterTop
        aaAtrOuterBottom = config.aaAtrOuterBottom
        aaAtrStrokeInner = config.aaAtrStrokeInner

        // The thickness vars are declared below this method, but that is fine because all object
        // properties are initialized before any caller can invoke it.
        thicknessVolumeMinuteMark = config.thicknessVolumeMinuteMark
        thicknessProlongation = config.thicknessProlongation
        thicknessSupportResistanceH1 = config.thicknessSupportResistanceH1
        thicknessSupportResistanceDefault = config.thicknessSupportResistanceDefault
        thicknessLevelVolume = config.thicknessLevelVolume
        thicknessDefault = config.thicknessDefault
        thicknessDayExtremum = config.thicknessDayExtremum
        thicknessAtrOuterTop = config.thicknessAtrOuterTop
        thicknessAtrOuterBottom = config.thicknessAtrOuterBottom
        thicknessAtrStrokeInner = config.thicknessAtrStrokeInner
    }

    /**
     * Built-in thicknesses, used until applyStyleConfig first runs; the H1 support/resistance line
     * is the thickest at 7.
     */
    var thicknessVolumeMinuteMark = 0.7f
    var thicknessProlongation = 1f
    var thicknessSupportResistanceH1 = 7f
    var thicknessSupportResistanceDefault = 1.7f
    var thicknessLevelVolume = 0.5f
    var thicknessDefault = 1f
    var thicknessDayExtremum = 1.4f
    var thicknessAtrOuterTop = 2.5f
    var thicknessAtrOuterBottom = 1.7f
    var thicknessAtrStrokeInner = 0.5f
}
