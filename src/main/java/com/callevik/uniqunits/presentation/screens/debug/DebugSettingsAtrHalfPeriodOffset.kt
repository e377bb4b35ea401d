/*
 * Writes the enabled flag to the view model's atrHalfPeriodOffset preference, suspending until set
 * returns.
 */
package com.callevik.uniqunits.presentation.screens.debug

internal suspend fun setAtrHalfPeriodOffset(
    viewModel: DebugSettingsViewModel,
    enabled: Boolean,
) {
    viewModel.preferences.atrHalfPeriodOffset.set(enabled)
}
