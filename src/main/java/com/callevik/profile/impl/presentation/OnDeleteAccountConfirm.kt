/*
 * Requests account deletion; success opens code entry, and failure shows a toast.
 */
package com.callevik.profile.impl.presentation

import com.callevik.design.util.resolveErrorMessage
import kotlin.coroutines.cancellation.CancellationException

/**
 * Delete account
 */
internal suspend fun ProfileViewModel.onDeleteAccountConfirm() {
    try {
        preferencesProvider.requestDeleteAccount()
        resetDeleteFlowState()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine is not reported as a failed deletion.
        throw e
    } catch (e: Exception) {
        val errorMessage = e.resolveErrorMessage()
            ?: e.message
            ?: "Error"

        emitDeleteFailure(errorMessage, e)
    }
}
