/*
 * Handles a chart update that must be an append: it sets the shared loadFinished flag, so whoever
 * holds the same Ref sees loading as done, then launches a coroutine in the view model's scope
 * that passes the buffered events and the append marker to mergePendingEvents.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.lifecycle.viewModelScope
import com.callevik.chart.core.ChartUpdateEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Load more event listener
internal class LoadMoreEventListener(
    private val loadFinished: Ref.BooleanRef,
    private val viewModel: ChartViewModel,
    private val allDataReversed: Boolean,
    private val allData: List<ChartUpdateEvent>,
) : (ChartUpdateEvent) -> Unit {
    override fun invoke(event: ChartUpdateEvent) {
        // Any other event type throws ClassCastException here, before the flag is touched.
        val append = event as ChartUpdateEvent.AppendUpdateEvent
        // The flag is set right away, before the launched merge has run.
        loadFinished.element = true
        viewModel.viewModelScope.launch {
            mergePendingEvents(
                hasBufferedEvents = allDataReversed,
                bufferedEvents = allData,
                viewModel = viewModel,
                marker = append,
            )
        }
    }
}
