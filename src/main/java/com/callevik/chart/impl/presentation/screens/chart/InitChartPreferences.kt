/*
 * Copies stored preferences into the view model: the preferred symbol goes into uiState, and the
 * conflict-logging flag goes into EventMergeHelper.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.impl.presentation.screens.chart.handlers.EventMergeHelper
import kotlinx.coroutines.flow.update

suspend fun ChartViewModel.initChartPreferences() {
        val preferredSymbol = preferences.symbolPreference().getValue()
        uiState.update { it.copy(preferredSymbol = preferredSymbol) }
        // Set on the type itself, so every EventMergeHelper use shares it.
        EventMergeHelper.conflictLogging = preferences.conflictLoggingPreference().getValue()
    }
