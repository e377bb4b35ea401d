/*
 * Tab choices held in SubscriptionUiState.selectedTab and changed through SwitchTab.
 */
package com.callevik.profile.impl.presentation.subscription

enum class SubscriptionTab {
  PRO,
  TRIAL,
}
