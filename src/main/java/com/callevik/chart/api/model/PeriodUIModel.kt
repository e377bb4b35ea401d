/*
 * Pairs an ETrendBarPeriod value with a name string for display.
 */
package com.callevik.chart.api.model

data class PeriodUIModel(
    val period: ETrendBarPeriod,
    val name: String,
)
