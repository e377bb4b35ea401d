/*
 * Clears chart state first, then requests chart data afresh.
 */
package com.callevik.chart.impl.presentation.screens.chart

suspend fun ChartViewModel.resetAndReload() {
        resetChartState()
        requestChartData()
    }
