/*
 * Picks one load action to send the view model: editing a given snapshot when one exists, or else
 * requesting initial data for a symbol.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.State
import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState

private fun loadChartData(
    snapshot: ChartSnapshot?,
    viewModel: ChartViewModel,
    fallbackSymbolId: Long,
    fallbackSymbolName: String,
    uiState: State<ChartUiState>,
) {
    if (snapshot != null) {
        viewModel.sendAction(ChartScreenAction.RequestSnapshotEdit(snapshot))
    } else {
        // Prefers the symbol already held in UI state, so each value falls back to the passed id
        // or name only when the state yields null.
        val symbolId = uiState.value.symbol?.symbolId ?: fallbackSymbolId
        val symbolName = uiState.value.symbol?.symbolName ?: fallbackSymbolName
        viewModel.sendAction(
            ChartScreenAction.RequestInitialData(symbolId, symbolName),
        )
    }
}
