/*
 * Applies a ChartStyleSettings value passed as the argument. It derives a ChartStyleConfig for the
 * scaling key and a style-constants object for core.util ChartConstants. It then builds a job with
 * the provider and the same settings and hands it to BuildersKt.c with the stored scope.
 */
package com.callevik.chart.impl.presentation.screens.chart;

import com.callevik.chart.api.ChartStyleProvider;
import com.callevik.chart.api.ChartStyleSettings;
import com.callevik.chart.compose.ChartScaling;
import com.callevik.chart.core.util.ChartStyleConstantsKt;
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.ChartConstantsKt;
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.ChartStyleConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Applies the given chart style settings, then hands them to the style provider in a coroutine.
public final class ChartStyleSettingsHandler implements Function1 {
    public final CoroutineScope scope;
    public final ChartStyleProvider styleProvider;

    public ChartStyleSettingsHandler(CoroutineScope scope, ChartStyleProvider styleProvider) {
        this.scope = scope;
        this.styleProvider = styleProvider;
    }

    @Override
    public final Object invoke(Object arg) {
        ChartStyleSettings newSettings = (ChartStyleSettings) arg;
        List chartItems = ChartScreenKt.chartItems;
        int defaultStyle = com.callevik.chart.impl.presentation.screens.chart.components.handlers.ChartConstants.defaultStyle;
        // The same settings are converted twice: toStyleConfig here for scaling, and
        // toStyleConstants below for the core.util constants.
        ChartStyleConfig config = ChartConstantsKt.toStyleConfig(newSettings);
        ChartScaling scaling = ChartScaling.INSTANCE;
        // Scaling is applied before the style constants, the same order used when restoring
        // defaults.
        ChartScaling.applyConfig(config.scalingKey);
        int defaultColor = com.callevik.chart.core.util.ChartConstants.defaultColorDayExtremum;
        com.callevik.chart.core.util.ChartConstants.applyStyleConfig(ChartStyleConstantsKt.toStyleConstants(newSettings));
        // The job is built only after both static updates have run.
        ChartScreenKt$ChartMainContent$11$8$1$1 job = new ChartScreenKt$ChartMainContent$11$8$1$1(this.styleProvider, newSettings, null);
        BuildersKt.c(this.scope, null, null, job, 3);
        return Unit.INSTANCE;
    }
}
