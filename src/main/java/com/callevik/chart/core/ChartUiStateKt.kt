/*
 * Supplies the default chart period, H1, which every ChartUiState() starts with unless chartPeriod
 * is given.
 */
@file:JvmName("ChartUiStateKt")

package com.callevik.chart.core

import com.callevik.chart.api.model.ETrendBarPeriod

val defaultChartPeriod: ETrendBarPeriod = ETrendBarPeriod.H1
