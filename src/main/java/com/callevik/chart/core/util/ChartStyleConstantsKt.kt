/*
 * Copies each public style setting by name into an internal ChartStyleConfig. Building the config
 * changes nothing by itself; drawing only changes once the config is passed to
 * ChartConstants.applyStyleConfig.
 */
package com.callevik.chart.core.util

import com.callevik.chart.api.ChartStyleSettings

/**
 * Converts public ChartStyleSettings to internal ChartStyleConfig.
 */
internal fun ChartStyleSettings.toChartStyleConfig(): ChartStyleConfig {
    // Named arguments keep the mapping correct whatever the order. Any field added to
    // ChartStyleConfig without a default must be mapped here, or this call will not compile.
    // Values pass through unchanged, with no clamping.
    return ChartStyleConfig(
        thicknessVolumeMinuteMark = thicknessVolumeMinuteMark,
        thicknessProlongation = thicknessProlongation,
        thicknessSupportResistanceH1 = thicknessSupportResistanceH1,
        thicknessSupportResistanceDefault = thicknessSupportResistanceDefault,
        thicknessLevelVolume = thicknessLevelVolume,
        thicknessDefault = thicknessDefault,
        thicknessDayExtremum = thicknessDayExtremum,
        thicknessAtrOuterTop = thicknessAtrOuterTop,
        thicknessAtrOuterBottom = thicknessAtrOuterBottom,
        thicknessAtrStrokeInner = thicknessAtrStrokeInner,
        colorBlue = colorBlue,
        colorGrey = colorGrey,
        colorDayExtremum = colorDayExtremum,
        colorLevelVolume = colorLevelVolume,
        colorLevelDefault = colorLevelDefault,
        colorSupportResistanceH1 = colorSupportResistanceH1,
        colorSupportResistanceDefault = colorSupportResistanceDefault,
        colorProlongation = colorProlongation,
        colorAtrOuterTop = colorAtrOuterTop,
        colorAtrOuterBottom = colorAtrOuterBottom,
        colorAtrFillInner = colorAtrFillInner,
        colorAtrStrokeInner = colorAtrStrokeInner,
        colorTouchResistance = colorTouchResistance,
        colorTouchSupport = colorTouchSupport,
        candleScalePoints = candleScalePoints,
        aaSupportResistanceH1 = aaSupportResistanceH1,
        aaSupportResistanceDefault = aaSupportResistanceDefault,
        aaLevelVolume = aaLevelVolume,
        aaDayExtremum = aaDayExtremum,
        aaProlongation = aaProlongation,
        aaAtrOuterTop = aaAtrOuterTop,
        aaAtrOuterBottom = aaAtrOuterBottom,
        aaAtrStrokeInner = aaAtrStrokeInner,
    )
}
