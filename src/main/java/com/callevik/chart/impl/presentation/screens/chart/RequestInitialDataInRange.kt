/*
 * Emits a refresh event, then sends RequestInitialData for the current symbol with a forced time
 * range and a timestamp to scroll to.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.core.ChartScreenAction

suspend fun ChartViewModel.requestInitialDataInRange(
        rangeStart: Long,
        rangeEnd: Long,
        timestamp: Long
    ) {
        refreshEvents.emit(Unit)
        with(uiState.value) {
            // With no symbol in uiState, symbolId falls back to 0 and symbolName is null.
            sendAction(
                ChartScreenAction.RequestInitialData(
                    symbolId = symbol?.symbolId ?: 0L,
                    symbolName = symbol?.symbolName,
                    forcedFromTo = rangeStart to rangeEnd,
                    dateToScroll = timestamp
                )
            )
        }
    }
