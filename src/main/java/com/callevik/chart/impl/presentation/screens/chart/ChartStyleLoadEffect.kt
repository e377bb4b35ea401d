/*
 * Calls getStyle once for each provider instance, and the returned settings are not used here.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.callevik.chart.api.ChartStyleProvider

@Composable
internal fun ChartStyleLoadEffect(provider: ChartStyleProvider) {
    LaunchedEffect(provider) { provider.getStyle() }
}
