/*
 * Writes the enabled flag to the view model's showChartFps preference, suspending until set
 * returns.
 */
package com.callevik.uniqunits.presentation.screens.debug

internal suspend fun setShowChartFps(
    viewModel: DebugSettingsViewModel,
    enabled: Boolean,
) {
    viewModel.preferences.showChartFps.set(enabled)
}
