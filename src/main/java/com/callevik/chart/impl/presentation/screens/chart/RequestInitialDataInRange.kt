package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.core.ChartScreenAction

suspend fun ChartViewModel.requestInitialDataInRange(
        rangeStart: Long,
        rangeEnd: Long,
        timestamp: Long
    ) {
        // The state below is read only after this emit resumes.
        refreshEvents.emit(Unit)
        with(uiState.value) {
            dispatch(
                ChartScreenAction.RequestInitialData(
                    symbolId = symbol?.symbolId ?: 0L,
                    symbol = symbolName,
                    timePeriod = rangeStart to rangeEnd,
                    round = timestamp
                )
            )
        }
    }
