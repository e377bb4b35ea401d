package com.callevik.profile.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clear the one-time delete flow flags.
 */
internal suspend fun ProfileViewModel.clearDeleteFlowFlags() {
    // Resets only the progress and initiation flags; deleteAccountFailed and deleteFailedItems
    // keep their values.
    withContext(Dispatchers.Main) {
        setState(
            getState().copy(
                isDeletingAccount = false,
                didInitiateDeletion = false
            )
        )
    }
}
