/*
 * Clears isDeleteLoading first, then emits the message as a toast effect.
 */
package com.callevik.profile.impl.presentation

internal suspend fun ProfileViewModel.showFetchError(message: String) {
    setState(getState().copy(
        isDeleteLoading = false
    ))
    _effects.emit(ProfileEffect.ShowToast(message))
}
