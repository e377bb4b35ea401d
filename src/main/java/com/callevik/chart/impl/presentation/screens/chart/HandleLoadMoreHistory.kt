/*
 * Loads more price series for a LoadMoreHistory action, forward when isBackwards is false.
 */
package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.core.ChartScreenAction

suspend fun ChartViewModel.handleLoadMoreHistory(action: ChartScreenAction) {
        loadMorePriceSeries(isForward = !(action as ChartScreenAction.LoadMoreHistory).isBackwards)
    }
