package com.callevik.profile.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clear the one-time delete flow flags.
 */
internal suspend fun ProfileViewModel.clearDeleteFlowFlags() {
    // Resets only the progress and initiation flags; deleteAccountFailed and deleteFailedItems
    // keep their values.
    // (The progress flag is isDeleteLoading; the initiation flag is showDeleteCodeEntry.)
    withContext(Dispatchers.Main) {
        setState(
            getState().copy(
                isDeleteLoading = false,
                showDeleteCodeEntry = false
            )
        )
    }
}
