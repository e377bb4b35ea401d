/*
 * Builds the internal ChartStyleConfig from the public ChartStyleSettings by copying each of its
 * 33 values one to one, with no conversion or defaults. The JvmName annotation fixes the name of
 * the class the JVM sees for this file's top-level function.
 */
@file:JvmName("ChartConstantsKt")

package com.callevik.chart.impl.presentation.screens.chart.components.handlers

import com.callevik.chart.api.ChartStyleSettings

internal fun toStyleConfig(settings: ChartStyleSettings): ChartStyleConfig {
    // Named arguments keep each value tied to its own field even though this order differs from
    // the constructor's. ChartStyleConfig declares no defaults, so a field added there stops this
    // call compiling until it is passed here, while a new settings field is left out until mapped.
    return ChartStyleConfig(
        thicknessDefault = settings.thicknessDefault,
        thicknessSupportResistanceH1 = settings.thicknessSupportResistanceH1,
        thicknessSupportResistanceDefault = settings.thicknessSupportResistanceDefault,
        thicknessDayExtremum = settings.thicknessDayExtremum,
        thicknessLevelVolume = settings.thicknessLevelVolume,
        thicknessProlongation = settings.thicknessProlongation,
        thicknessVolumeMinuteMark = settings.thicknessVolumeMinuteMark,
        thicknessAtrOuterTop = settings.thicknessAtrOuterTop,
        thicknessAtrOuterBottom = settings.thicknessAtrOuterBottom,
        thicknessAtrStrokeInner = settings.thicknessAtrStrokeInner,
        colorBlue = settings.colorBlue,
        colorGrey = settings.colorGrey,
        colorDayExtremum = settings.colorDayExtremum,
        colorLevelVolume = settings.colorLevelVolume,
        colorLevelDefault = settings.colorLevelDefault,
        colorSupportResistanceH1 = settings.colorSupportResistanceH1,
        colorSupportResistanceDefault = settings.colorSupportResistanceDefault,
        colorProlongation = settings.colorProlongation,
        colorAtrOuterTop = settings.colorAtrOuterTop,
        colorAtrOuterBottom = settings.colorAtrOuterBottom,
        colorAtrFillInner = settings.colorAtrFillInner,
        colorAtrStrokeInner = settings.colorAtrStrokeInner,
        colorTouchSupport = settings.colorTouchSupport,
        colorTouchResistance = settings.colorTouchResistance,
        candleScalePoints = settings.candleScalePoints,
        aaSupportResistanceH1 = settings.aaSupportResistanceH1,
        aaSupportResistanceDefault = settings.aaSupportResistanceDefault,
        aaLevelVolume = settings.aaLevelVolume,
        aaDayExtremum = settings.aaDayExtremum,
        aaProlongation = settings.aaProlongation,
        aaAtrOuterTop = settings.aaAtrOuterTop,
        aaAtrOuterBottom = settings.aaAtrOuterBottom,
        aaAtrStrokeInner = settings.aaAtrStrokeInner,
    )
}
