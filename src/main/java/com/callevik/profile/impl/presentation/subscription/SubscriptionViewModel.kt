/*
 * Drives the subscription screen by holding one SubscriptionUiState, copying two repository flows
 * into it and turning each SubscriptionAction into a state change or a one-off SubscriptionEffect.
 * Trial activation and refresh run in their own IO coroutines, so handleAction returns before they
 * finish and the screen follows them through isLoading.
 */
package com.callevik.profile.impl.presentation.subscription

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.callevik.core.base.BaseViewModel
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.TrialActivationOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

private val logger = Logger.withTag("SubscriptionViewModel")

class SubscriptionViewModel(
    private val repository: SubscriptionRepository
) : BaseViewModel<SubscriptionAction, SubscriptionUiState>(
    initialState = SubscriptionUiState(false, null, null, false, SubscriptionTab.TRIAL, null)
) {
    // This flow has no replay and no buffer, so emit waits for active collectors, and an effect
    // sent while nobody collects is lost; the screen must be collecting before Close or a
    // successful trial.
    private val _effects = MutableSharedFlow<SubscriptionEffect>()
    val effects: SharedFlow<SubscriptionEffect> = _effects.asSharedFlow()

    // Each repository emission replaces only its own field in a copy of the current state, and
    // both collectors run for as long as viewModelScope lives.
    init {
        viewModelScope.launch {
            repository.info.collect { subscriptionInfo ->
                setState(getState().copy(subscriptionInfo = subscriptionInfo))
            }
        }
        viewModelScope.launch {
            repository.screenType.collect { paywallState ->
                setState(getState().copy(trialActivationDenied = paywallState))
            }
        }
    }

    override suspend fun handleAction(action: SubscriptionAction) {
        when (action) {
            is SubscriptionAction.StartTrial -> {
                // The call is launched rather than awaited, so a slow activation does not hold up
                // later actions; a second StartTrial while one is running starts another
                // activation.
                viewModelScope.launch(Dispatchers.IO) {
                    activateTrial()
                }
            }

            SubscriptionAction.Close -> {
                // Without a buffer, this suspends until every current collector has received the
                // effect.
                _effects.emit(SubscriptionEffect.NavigateBack)
            }

            is SubscriptionAction.SwitchTab -> {
                setState(getState().copy(selectedTab = action.tab))
            }

            SubscriptionAction.RefreshSubscription -> {
                viewModelScope.launch(Dispatchers.IO) {
                    refreshSubscription()
                }
            }

            SubscriptionAction.DismissError -> {
                // Both error fields are cleared together, so either kind of error disappears.
                setState(getState().copy(errorMessage = null, trialErrorKind = null))
            }
        }
    }

    private suspend fun activateTrial() {
        // Both errors are reset before the call, so a message from an earlier attempt is not shown
        // beside the new result.
        setState(getState().copy(isLoading = true, errorMessage = null, trialErrorKind = null))

        // Every branch sets isLoading back to false. Only Success emits an effect; the other
        // outcomes report through trialErrorKind or errorMessage.
        when (val outcome = repository.activateTrial()) {
            is TrialActivationOutcome.Success -> {
                logger.d { "Trial activated" }
                setState(getState().copy(isLoading = false))
                _effects.emit(SubscriptionEffect.SubscriptionActivated)
            }
            is TrialActivationOutcome.AlreadyActivated -> {
                logger.i { "Trial already activated for this device" }
                setState(
                    getState().copy(
                        isLoading = false,
                        trialErrorKind = TrialErrorKind.ALREADY_ACTIVATED
                    )
                )
            }
            is TrialActivationOutcome.IntegrityCheckFailed -> {
                logger.w { "Trial blocked by integrity pre-check" }
                setState(
                    getState().copy(
                        isLoading = false,
                        trialErrorKind = TrialErrorKind.ALREADY_ACTIVATED
                    )
                )
            }
            is TrialActivationOutcome.IdentifierUnavailable -> {
                logger.w { "Trial blocked: device identifier unavailable" }
                setState(
                    getState().copy(
                        isLoading = false,
                        trialErrorKind = TrialErrorKind.IDENTIFIER_UNAVAILABLE
                    )
                )
            }
            is TrialActivationOutcome.Failure -> {
                logger.e { "Failed to activate trial: ${outcome.message}" }
                // A null message falls back to the fixed text, so errorMessage is never null after
                // a Failure.
                setState(
                    getState().copy(
                        isLoading = false,
                        errorMessage = outcome.message ?: "Failed to activate trial"
                    )
                )
            }
        }
    }

    // This only wraps repository.checkSubscription with isLoading set to true and then false;
    // nothing from the call is written to state here.
    private suspend fun refreshSubscription() {
        setState(getState().copy(isLoading = true))
        repository.checkSubscription()
        setState(getState().copy(isLoading = false))
    }
}
