package com.callevik.profile.impl.presentation

/**
 * Only clears the delete loading flag; other state fields stay unchanged.
 */
internal fun ProfileViewModel.updateProfileState() {
    _state.value = _state.value.copy(
        isDeleteLoading = false
    )
}
