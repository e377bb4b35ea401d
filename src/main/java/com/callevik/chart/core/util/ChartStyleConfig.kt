package com.callevik.chart.core.util

/**
 * Internal configuration for chart styling.
 * Applied to ChartConstants via applyStyleConfig().
 */
internal data class ChartStyleConfig(
    // Colors
    val colorBlue: Int,
    val colorGrey: Int,
    val colorDayExtremum: Int,
    val colorLevelVolume: Int,
    val colorLevelDefault: Int,
    val colorSupportResistanceH1: Int,
    val colorSupportResistanceDefault: Int,
    val colorProlongation: Int,
    val colorAtrOuterTop: Int,
    val colorAtrOuterBottom: Int,
    val colorAtrFillInner: Int,
    val colorAtrStrokeInner: Int,
    val colorTouchResistance: Int,
    val colorTouchSupport: Int,
    // Anti-aliasing
    val aaSupportResistanceH1: Boolean,
    val aaSupportResistanceDefault: Boolean,
    val aaLevelVolume: Boolean,
    val aaDayExtremum: Boolean,
    val aaProlongation: Boolean,
    val aaAtrOuterTop: Boolean,
    val aaAtrOuterBottom: Boolean,
    val aaAtrStrokeInner: Boolean,
    // Thickness
    val thicknessVolumeMinuteMark: Float,
    val thicknessProlongation: Float,
    val thicknessSupportResistanceH1: Float,
    val thicknessSupportResistanceDefault: Float,
    val thicknessLevelVolume: Float,
    val thicknessDefault: Float,
    val thicknessDayExtremum: Float,
    val thicknessAtrOuterTop: Float,
    val thicknessAtrOuterBottom: Float,
    val thicknessAtrStrokeInner: Float,
    val candleScalePoints: String,
)
