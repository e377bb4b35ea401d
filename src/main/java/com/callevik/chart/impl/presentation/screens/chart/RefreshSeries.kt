/*
 * Refreshes the series by rerunning the initial series load.
 */
package com.callevik.chart.impl.presentation.screens.chart

suspend fun ChartViewModel.refreshSeries() {
        loadInitialSeries()
    }
