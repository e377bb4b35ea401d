/*
 * Like resetAndReload, but resets the viewport before clearing state.
 */
package com.callevik.chart.impl.presentation.screens.chart

suspend fun ChartViewModel.resetViewportAndReload() {
        resetViewport()
        resetChartState()
        requestChartData()
    }
