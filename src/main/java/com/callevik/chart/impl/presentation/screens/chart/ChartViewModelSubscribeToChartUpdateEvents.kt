/*
 * Hands each chart update event to a collector built from this view model and scope.
 */
package com.callevik.chart.impl.presentation.screens.chart

import kotlinx.coroutines.CoroutineScope

internal suspend fun ChartViewModel.subscribeToChartUpdateEvents(scope: CoroutineScope) {
    chartUpdateEvents.collect(ChartUpdateEventCollector(this, scope))
}
