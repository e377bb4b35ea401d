/*
 * Sends RefreshLogin each time refresh changes to true; a change to false restarts the effect
 * without sending anything.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun ProfileScreenRootRefreshEffect(
    refresh: Boolean,
    viewModel: ProfileViewModel,
) {
    LaunchedEffect(refresh) {
        if (refresh) {
            viewModel.sendAction(ProfileViewModel.Action.RefreshLogin)
        }
    }
}
