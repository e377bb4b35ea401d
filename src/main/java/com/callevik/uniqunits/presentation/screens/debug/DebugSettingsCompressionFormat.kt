/*
 * Saves the chosen compression format into the view model's compressionFormat preference.
 */
package com.callevik.uniqunits.presentation.screens.debug

import com.callevik.data.chart.preferences.CompressionFormat

internal suspend fun setCompressionFormat(
    viewModel: DebugSettingsViewModel,
    format: CompressionFormat,
) {
    // The enum constant's name string is stored, so renaming a CompressionFormat constant changes
    // the written text.
    viewModel.preferences.compressionFormat.set(format.name)
}
