package com.callevik.profile.impl.presentation

import com.callevik.design.util.resolveErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The language is stored before settings reload. A failure in either step skips updateProfileState, and
 * reportError runs on Main instead.
 */
internal suspend fun ProfileViewModel.setLanguageAndReload(code: String) {
    try {
        preferencesProvider.setLanguage(code)
        loadProfileState()
        withContext(Dispatchers.Main) { updateProfileState() }
    } catch (err: Exception) {
        val serverMsg = err.resolveErrorMessage()
        val fallback = err.message ?: "Unknown error"
        val message = serverMsg ?: fallback
        withContext(Dispatchers.Main) {
            reportError(serverMsg, fallback, message)
        }
    }
}
