/*
 * Holds the last price and stop-loss as text, plus a comparison flag.
 */
package com.callevik.chart.core.model

data class StopLossWarningData(
    val lastPrice: String,
    val stopLoss: String,
    val isGreaterThan: Boolean,
)
