/*
 * Copies every emitted chart-style preference value into the global ChartConstants.enabled.
 */
package com.callevik.chart.impl.presentation.screens.chart

suspend fun ChartViewModel.observeChartStyle() {
        preferences.chartStyle().asFlow().collect {
            ChartConstants.enabled = it
        }
    }
