/*
 * Ends a failed account deletion on the main dispatcher by clearing the loading flag, sending a
 * toast effect and then logging the error.
 */
package com.callevik.profile.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Emit delete failure state and show error toast
 */
internal suspend fun ProfileViewModel.emitDeleteFailure(message: String, error: Exception) {
    withContext(Dispatchers.Main) {
        setState(getState().copy(isDeleteLoading = false))
        _effects.emit(ProfileEffect.ShowToast(message))
        logger.e(error) { "OnDeleteAccountConfirm failed" }
    }
}
