/*
 * Resets only isDeleteLoading to false and copies all other state unchanged.
 */
package com.callevik.profile.impl.presentation

internal fun ProfileViewModel.updateProfileState() {
    setState(getState().copy(
        isDeleteLoading = false
    ))
}
