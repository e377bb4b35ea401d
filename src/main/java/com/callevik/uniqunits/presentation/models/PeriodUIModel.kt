/*
 * Pairs a chart trend-bar period with its display name.
 */
package com.callevik.uniqunits.presentation.models

import com.callevik.chart.api.model.ETrendBarPeriod

data class PeriodUIModel(
    val period: ETrendBarPeriod,
    val name: String
)
