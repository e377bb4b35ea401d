/*
 * Exposes the trading cases, the completed case ids and the subscription status as state flows
 * that start eagerly on the view model scope. It also records completion through the storage.
 * Actions are not handled, and the screen state carries no data.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel2
import com.callevik.course.api.SubscriptionProvider
import com.callevik.course.impl.data.CompletedCasesStorage
import com.callevik.course.impl.data.TradingCasesRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class TradingCasesViewModel(
    private val storage: CompletedCasesStorage,
    subscriptionProvider: SubscriptionProvider,
    casesRepository: TradingCasesRepository,
) : BaseViewModel2<TradingCasesViewModel.Action, TradingCasesViewModel.State>(State()) {

    sealed interface Action

    data class State(val placeholder: Unit = Unit)

    /**
     * Without a subscription, pro cases sort after free ones. sortedBy is stable, so for example
     * [A pro, B, C pro] becomes [B, A, C pro], keeping the order within each group.
     */
    val casesFlow = combine(casesRepository.cases, subscriptionProvider.subscription) { cases, subscribed ->
        if (subscribed) cases else cases.sortedBy { if (it.isPro) 1 else 0 }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = casesRepository.cases.value.let {
            // The same ordering is applied to the current values, so the first value seen matches
            // what combine would emit.
            if (subscriptionProvider.subscription.value) it else it.sortedBy { case -> if (case.isPro) 1 else 0 }
        },
    )

    val completedIds = storage.completedIds.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = storage.completedIds.value,
    )

    val isSubscribed = subscriptionProvider.subscription.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = subscriptionProvider.subscription.value,
    )

    override suspend fun handleAction(action: Action) {
    }

    /** Stores [id] among the completed cases (which unlock the chapters after the cases). */
    fun markCompleted(id: String) {
        storage.markCompleted(id)
    }
}
