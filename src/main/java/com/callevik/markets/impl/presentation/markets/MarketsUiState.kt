/*
 * Immutable snapshot of the markets screen; the defaults describe an empty, unpaused list with
 * chips hidden and no maintenance message.
 */
package com.callevik.markets.impl.presentation.markets

import com.callevik.markets.api.model.SymbolUIModel

data class MarketsUiState(
    val symbolList: List<SymbolUIModel> = emptyList(),
    val isChipsVisible: Boolean = false,
    val isDataPaused: Boolean = false,
    val maintenanceActive: Boolean = false,
    val maintenanceMessage: String? = null,
)
