/*
 * Fetches the profile off Main, then switches to Main to clear the delete-loading flag, or, on any
 * Exception, shows an error toast.
 */
package com.callevik.profile.impl.presentation

import com.callevik.design.util.resolveErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.fetchProfileAndRefresh() {
    try {
        preferencesProvider.fetchProfile()
        withContext(Dispatchers.Main) { updateProfileState() }
    } catch (err: Exception) {
        val serverMsg = err.resolveErrorMessage()
        // Prefers the server message, then the exception text, then "Error".
        val message = serverMsg ?: (err.message ?: "Error")
        withContext(Dispatchers.Main) {
            showFetchError(message)
        }
    }
}
