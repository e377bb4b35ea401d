package com.callevik.profile.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.clearCacheAndReload() {
    // If loadSettings throws, the exception reaches the caller and closeAfterClear never runs.
    preferencesProvider.clearSettings()
    withContext(Dispatchers.Main) {
        closeAfterClear()
    }
}
