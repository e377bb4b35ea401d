/*
 * Drops the bar subscription for the current symbol and chart period, then subscribes again under
 * the symbol's unique name.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.core.util.SymbolToUniqSymbol

suspend fun ChartViewModel.subscribeSymbolData() {
        subscribeUseCase.unsubscribeBars(symbolName, uiState.value.chartPeriod)
        val uniqSymbol = SymbolToUniqSymbol.toUniqSymbol(symbolName)
        subscribeUseCase.subscribe(uniqSymbol)
    }
