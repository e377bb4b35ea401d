package com.callevik.profile.impl.presentation

import com.callevik.design.util.resolveErrorMessage

/**
 * Delete account
 */
internal suspend fun ProfileViewModel.onDeleteAccountConfirm() {
    try {
        preferencesProvider.getLanguage2()
        resetDeleteFlowState()
    } catch (e: Exception) {
        // Falls back to the exception message, then to a fixed text, so the toast always gets a
        // message.
        val errorMessage = resolveErrorMessage(e)
            ?: e.message
            ?: "Error"

        emitDeleteFailure(errorMessage, e)
    }
}
