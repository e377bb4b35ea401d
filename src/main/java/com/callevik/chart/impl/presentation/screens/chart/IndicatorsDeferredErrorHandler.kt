/*
 * Gives a callback that passes each indicator exception to handleError.
 */
package com.callevik.chart.impl.presentation.screens.chart

fun ChartViewModel.indicatorsDeferredErrorHandler(): (Exception) -> Unit =
        { e -> handleError(e) }
