package com.callevik.profile.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Observe subscription state changes
 */
internal fun ProfileViewModel.observeSubscriptionState() {
    // Collection runs in viewModelScope until the view model is cleared; each emission replaces
    // only the subscriptionState field.
    subscriptionRepository.state
        .onEach { state ->
            setState(
                getState().copy(
                    subscriptionState = state
                )
            )
        }
        .launchIn(viewModelScope)
}
