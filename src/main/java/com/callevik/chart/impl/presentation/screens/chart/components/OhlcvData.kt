/*
 * Holds one bar's open, high, low and close prices, with an optional volume, stop value and four
 * ATR values.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

data class OhlcvData(
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val volume: Long?,
    val stopValue: Double?,
    val atrRUp: Double?,
    val atrRDn: Double?,
    val atrRUpOuter: Double?,
    val atrRDnOuter: Double?,
)
