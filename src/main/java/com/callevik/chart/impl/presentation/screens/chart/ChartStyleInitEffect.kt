/*
 * Whenever the settings change, applies them in two steps: the candle scale points from the
 * converted style config go to ChartScaling, then the settings converted with toChartStyleConfig
 * go to ChartConstants.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.callevik.chart.api.ChartStyleSettings
import com.callevik.chart.compose.ChartScaling
import com.callevik.chart.core.util.ChartConstants
import com.callevik.chart.core.util.toChartStyleConfig
import com.callevik.chart.impl.presentation.screens.chart.components.handlers.toStyleConfig

@Composable
internal fun ChartStyleInitEffect(settings: ChartStyleSettings) {
    LaunchedEffect(settings) {
        val styleConfig = toStyleConfig(settings)
        ChartScaling.applyConfig(styleConfig.candleScalePoints)
        ChartConstants.applyStyleConfig(settings.toChartStyleConfig())
    }
}
