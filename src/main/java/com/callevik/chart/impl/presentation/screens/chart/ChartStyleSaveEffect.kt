package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.callevik.chart.api.ChartStyleProvider
import com.callevik.chart.api.ChartStyleSettings

/** Side effect that persists chart style changes through the [ChartStyleProvider]. */
@Composable
internal fun ChartStyleSaveEffect(provider: ChartStyleProvider, settings: ChartStyleSettings) {
    // Keys compare by equals, so this also saves the initial settings and then each differing
    // value once.
    LaunchedEffect(settings) { provider.saveStyle(settings) }
}
