package com.callevik.uniqunits.presentation.screens.debug

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun DebugSettingsViewModel.updateTouchLevelInfo(enabled: Boolean) {
    preferences.touchLevelInfo.set(enabled)
}

internal suspend fun DebugSettingsViewModel.updateAllowLessonScreenshots(enabled: Boolean) {
    preferences.allowLessonScreenshots.set(enabled)
}

/**
 * Stores the text as given; nothing here checks that it is a valid address.
 */
internal suspend fun DebugSettingsViewModel.updateServerIp(text: String) {
    preferences.serverIp.set(text)
}

internal suspend fun DebugSettingsViewModel.updateSubscriptionExpireOverride(enabled: Boolean) =
    setDebugSubscriptionExpireOverride(enabled)

internal suspend fun DebugSettingsViewModel.updateSubscriptionExpireDate(text: String) =
    setDebugSubscriptionExpireDate(text)

internal suspend fun DebugSettingsViewModel.updateFinalTestCorrectAnswersOverride(enabled: Boolean) {
    preferences.debugFinalTestCorrectAnswersOverride.set(enabled)
}

internal suspend fun DebugSettingsViewModel.updateFinalTestCorrectAnswersCount(value: Int) =
    setDebugFinalTestCorrectAnswersCount(value)

internal suspend fun DebugSettingsViewModel.updateFinalTestLastAnswerOverride(enabled: Boolean) {
    preferences.debugFinalTestLastAnswerOverride.set(enabled)
}

internal suspend fun DebugSettingsViewModel.updateFinalTestLastAnswerDate(text: String) =
    setDebugFinalTestLastAnswerDate(text)

// Shows the loading state briefly before running the item's action.
internal suspend fun runDebugMenuAction(
    onClick: () -> Unit,
    isLoading: MutableState<Boolean>
) {
    isLoading.value = true
    delay(100)
    // Cleared before onClick runs, not after, so an action that throws or navigates away cannot
    // leave isLoading stuck at true.
    isLoading.value = false
    onClick()
}
