package com.callevik.profile.impl.presentation

internal suspend fun ProfileViewModel.reportError(
    serverMsg: String?, fallback: String, message: String,
) {
    // A server message, or a local one without "3 times", stays inline in the code entry. The
    // entered code is cleared in both branches.
    if (serverMsg != null || !fallback.contains("3 times", ignoreCase = true)) {
        setState(getState().copy(
            deleteCode = emptyList(),
            deleteCodeError = message,
            isDeleteLoading = false
        ))
    } else {
        // A local "3 times" error closes the code entry and is shown as a toast instead.
        setState(getState().copy(
            showDeleteConfirmation = false,
            showDeleteCodeEntry = false,
            deleteCode = emptyList(),
            deleteCodeError = null,
            isDeleteLoading = false
        ))
        _effects.emit(ProfileEffect.ShowToast(message))
    }
}
