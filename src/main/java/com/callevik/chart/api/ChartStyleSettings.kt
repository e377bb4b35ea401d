package com.callevik.chart.api

/**
 * Represents persisted visual settings for the chart.
 */
public data class ChartStyleSettings(
    // Support/Resistance (H1)
    val colorSupportResistanceH1: Int,
    val thicknessSupportResistanceH1: Float,
    val aaSupportResistanceH1: Boolean,
    // Support/Resistance (default)
    val colorSupportResistanceDefault: Int,
    val thicknessSupportResistanceDefault: Float,
    val aaSupportResistanceDefault: Boolean,
    // LevelVolume
    val colorLevelVolume: Int,
    val thicknessLevelVolume: Float,
    val aaLevelVolume: Boolean,
    // DayExtremum
    val colorDayExtremum: Int,
    val thicknessDayExtremum: Float,
    val aaDayExtremum: Boolean,
    val colorBlue: Int,
    val colorGrey: Int,
    val colorLevelDefault: Int,
    val thicknessVolumeMinuteMark: Float,
    // Prolongation
    val thicknessProlongation: Float,
    val colorProlongation: Int,
    val aaProlongation: Boolean,
    // Default
    val thicknessDefault: Float,
    // ATR outer bands
    val colorAtrOuterTop: Int,
    val thicknessAtrOuterTop: Float,
    val aaAtrOuterTop: Boolean,
    val colorAtrOuterBottom: Int,
    val thicknessAtrOuterBottom: Float,
    val aaAtrOuterBottom: Boolean,
    // ATR inner
    val colorAtrFillInner: Int,
    val colorAtrStrokeInner: Int,
    val thicknessAtrStrokeInner: Float,
    val aaAtrStrokeInner: Boolean,
    // Touch colors
    val colorTouchResistance: Int,
    val colorTouchSupport: Int,
    val candleScalePoints: String,
)
