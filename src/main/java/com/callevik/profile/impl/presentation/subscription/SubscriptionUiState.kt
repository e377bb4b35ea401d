/*
 * Snapshot the popups render from; isLoading swaps the button for a spinner, and trialErrorKind
 * overrides errorMessage.
 */
package com.callevik.profile.impl.presentation.subscription

import com.callevik.profile.api.subscription.SubscriptionInfo

data class SubscriptionUiState(
  val isLoading: Boolean,
  val errorMessage: String?,
  val trialErrorKind: TrialErrorKind?,
  val trialActivationDenied: Boolean,
  val selectedTab: SubscriptionTab,
  val subscriptionInfo: SubscriptionInfo?,
)
