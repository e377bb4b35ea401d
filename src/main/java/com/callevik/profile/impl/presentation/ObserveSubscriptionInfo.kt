/*
 * Copies each value of the repository's info flow into subscriptionInfo of the profile state,
 * collecting in viewModelScope until the view model is cleared.
 */
package com.callevik.profile.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Observe detailed subscription info flow
 */
internal fun ProfileViewModel.observeSubscriptionInfo() {
    subscriptionRepository.info
        .onEach { info ->
            setState(
                getState().copy(
                    subscriptionInfo = info
                )
            )
        }
        .launchIn(viewModelScope)
}
