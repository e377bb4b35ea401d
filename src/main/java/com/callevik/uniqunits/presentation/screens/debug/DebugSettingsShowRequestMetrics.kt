/*
 * Writes the enabled flag to the view model's showRequestMetrics preference, suspending until set
 * returns.
 */
package com.callevik.uniqunits.presentation.screens.debug

internal suspend fun setShowRequestMetrics(
    viewModel: DebugSettingsViewModel,
    enabled: Boolean,
) {
    viewModel.preferences.showRequestMetrics.set(enabled)
}
