/*
 * Forwards each load error it receives to the view model's onLoadError.
 */
package com.callevik.chart.impl.presentation.screens.chart

import kotlin.Unit

internal class LoadMoreErrorHandler(
    private val viewModel: ChartViewModel,
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        viewModel.onLoadError(e)
    }
}
