package com.callevik.chart.impl.presentation.screens.chart.utils

import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.model.ChartDrawing

/**
 * Keeps only ChartDrawing elements in a newly created mutable ArrayList.
 */
internal fun ChartUiState.filterDrawings(): ArrayList<ChartDrawing> = this.drawings.filterIsInstanceTo(ArrayList<ChartDrawing>())

/**
 * Number of digits after the decimal point for price display of the given symbol.
 */
internal fun pricePrecisionDigits(symbol: String?): Int = when (symbol) {
    "USDJPY" -> 3
    else -> 5
}
