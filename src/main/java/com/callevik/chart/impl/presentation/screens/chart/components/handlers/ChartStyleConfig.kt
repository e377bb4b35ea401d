/*
 * Holds the chart's drawing style as one immutable value: 14 colour ints, 8 aa flags, 10 float
 * thicknesses and the candleScalePoints string.
 */
package com.callevik.chart.impl.presentation.screens.chart.components.handlers

/**
 * As a data class, equals, hashCode and copy cover all 33 properties, so two configs are equal
 * only when every value matches; no property has a default, so each must be passed.
 */
internal data class ChartStyleConfig(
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
    val aaSupportResistanceH1: Boolean,
    val aaSupportResistanceDefault: Boolean,
    val aaLevelVolume: Boolean,
    val aaDayExtremum: Boolean,
    val aaProlongation: Boolean,
    val aaAtrOuterTop: Boolean,
    val aaAtrOuterBottom: Boolean,
    val aaAtrStrokeInner: Boolean,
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
