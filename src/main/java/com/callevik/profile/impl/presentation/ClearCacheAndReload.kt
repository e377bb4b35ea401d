package com.callevik.profile.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.clearCacheAndReload() {
    // If clearing or reloading throws, the exception reaches the caller and closeAfterClear never runs.
    clearSettingsAndLoad(this)
    withContext(Dispatchers.Main) {
        closeAfterClear()
    }
}
