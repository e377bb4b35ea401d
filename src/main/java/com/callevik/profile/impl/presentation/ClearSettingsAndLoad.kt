/*
 * Clears the stored settings, then reloads the profile state on the main dispatcher.
 */
package com.callevik.profile.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearSettingsAndLoad(model: ProfileViewModel) {
  model.preferencesProvider.clearSettings()
  // The reload starts only after clearing has finished.
  withContext(Dispatchers.Main) { model.loadProfileState() }
}
