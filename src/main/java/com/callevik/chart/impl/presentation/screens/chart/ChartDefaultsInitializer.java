/*
 * Resets the chart style to its defaults. It applies the default scaling key and copies each
 * default colour constant into the matching mutable static field of core.util ChartConstants. It
 * then sets fixed anti-aliasing flags and line thicknesses. Only after all of that does it build a
 * job for the style provider and hand it to BuildersKt.c with the stored scope. These static
 * fields are global state, so the reset reaches every reader of them, not only this screen.
 */
package com.callevik.chart.impl.presentation.screens.chart;

import com.callevik.chart.api.ChartStyleProvider;
import com.callevik.chart.compose.ChartScaling;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Restores the default chart colours, anti-aliasing and thicknesses, then notifies the style provider in a coroutine.
public final class ChartDefaultsInitializer implements Function0 {
    public final CoroutineScope scope;
    public final ChartStyleProvider styleProvider;

    public ChartDefaultsInitializer(CoroutineScope scope, ChartStyleProvider styleProvider) {
        this.scope = scope;
        this.styleProvider = styleProvider;
    }

    @Override
    public final Object invoke() {
        List chartItems = ChartScreenKt.chartItems;
        int defaultStyle = com.callevik.chart.impl.presentation.screens.chart.components.handlers.ChartConstants.defaultStyle;
        ChartScaling scaling = ChartScaling.INSTANCE;
        // Scaling comes from the handlers-package ChartConstants, a different class from the
        // core.util ChartConstants written below. Because both share the simple name, each
        // reference needs full qualification.
        ChartScaling.applyConfig(com.callevik.chart.impl.presentation.screens.chart.components.handlers.ChartConstants.scalingKey);
        // Each colour field takes the value of its default counterpart, so changes to the defaults
        // flow through here. The anti-aliasing and thickness values below are literals instead and
        // must be edited in this method.
        com.callevik.chart.core.util.ChartConstants.colorDayExtremum = com.callevik.chart.core.util.ChartConstants.defaultColorDayExtremum;
        com.callevik.chart.core.util.ChartConstants.colorLevelVolume = com.callevik.chart.core.util.ChartConstants.defaultColorLevelVolume;
        com.callevik.chart.core.util.ChartConstants.colorLevelDefault = com.callevik.chart.core.util.ChartConstants.defaultColorLevelDefault;
        com.callevik.chart.core.util.ChartConstants.colorSupportResistanceH1 = com.callevik.chart.core.util.ChartConstants.defaultColorSupportResistanceH1;
        com.callevik.chart.core.util.ChartConstants.colorSupportResistanceDefault = com.callevik.chart.core.util.ChartConstants.defaultColorSupportResistanceDefault;
        com.callevik.chart.core.util.ChartConstants.colorProlongation = com.callevik.chart.core.util.ChartConstants.defaultColorProlongation;
        com.callevik.chart.core.util.ChartConstants.colorAtrOuterTop = com.callevik.chart.core.util.ChartConstants.defaultColorAtrOuterTop;
        com.callevik.chart.core.util.ChartConstants.colorAtrOuterBottom = com.callevik.chart.core.util.ChartConstants.defaultColorAtrOuterBottom;
        com.callevik.chart.core.util.ChartConstants.colorAtrFillInner = com.callevik.chart.core.util.ChartConstants.defaultColorAtrFillInner;
        com.callevik.chart.core.util.ChartConstants.colorAtrStrokeInner = com.callevik.chart.core.util.ChartConstants.defaultColorAtrStrokeInner;
        com.callevik.chart.core.util.ChartConstants.colorTouchResistance = com.callevik.chart.core.util.ChartConstants.defaultColorTouchResistance;
        com.callevik.chart.core.util.ChartConstants.colorTouchSupport = com.callevik.chart.core.util.ChartConstants.defaultColorTouchSupport;
        com.callevik.chart.core.util.ChartConstants.aaAtrOuterTop = false;
        com.callevik.chart.core.util.ChartConstants.aaAtrOuterBottom = false;
        com.callevik.chart.core.util.ChartConstants.aaAtrStrokeInner = true;
        // Example of the fixed values: the H1 support/resistance thickness 7.0 is about four times
        // the default support/resistance thickness 1.7.
        com.callevik.chart.core.util.ChartConstants.thicknessVolumeMinuteMark = 0.7F;
        com.callevik.chart.core.util.ChartConstants.thicknessProlongation = 1.0F;
        com.callevik.chart.core.util.ChartConstants.thicknessSupportResistanceH1 = 7.0F;
        com.callevik.chart.core.util.ChartConstants.thicknessSupportResistanceDefault = 1.7F;
        com.callevik.chart.core.util.ChartConstants.thicknessLevelVolume = 0.5F;
        com.callevik.chart.core.util.ChartConstants.thicknessDefault = 1.0F;
        com.callevik.chart.core.util.ChartConstants.thicknessDayExtremum = 1.4F;
        com.callevik.chart.core.util.ChartConstants.thicknessAtrOuterTop = 2.5F;
        com.callevik.chart.core.util.ChartConstants.thicknessAtrOuterBottom = 1.7F;
        com.callevik.chart.core.util.ChartConstants.thicknessAtrStrokeInner = 0.5F;
        // The job is created with a null continuation and receives only the style provider, unlike
        // the settings handler's job, which also gets the new settings.
        ChartScreenKt$ChartMainContent$11$9$1$1 job = new ChartScreenKt$ChartMainContent$11$9$1$1(this.styleProvider, null);
        BuildersKt.c(this.scope, null, null, job, 3);
        return Unit.INSTANCE;
    }
}
