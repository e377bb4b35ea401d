/*
 * User intents passed to sendAction; the popups here send DismissError, Close and StartTrial.
 */
package com.callevik.profile.impl.presentation.subscription

sealed interface SubscriptionAction {
  data object DismissError : SubscriptionAction
  data object Close : SubscriptionAction
  data object StartTrial : SubscriptionAction
  data object RefreshSubscription : SubscriptionAction
  data class SwitchTab(val tab: SubscriptionTab) : SubscriptionAction
}
