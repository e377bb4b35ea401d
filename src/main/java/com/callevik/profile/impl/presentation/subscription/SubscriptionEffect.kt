/*
 * One-off view-model events, mapped to callbacks by collectSubscriptionEffects.
 */
package com.callevik.profile.impl.presentation.subscription

sealed interface SubscriptionEffect {
  data object SubscriptionActivated : SubscriptionEffect
  data object NavigateBack : SubscriptionEffect
}
