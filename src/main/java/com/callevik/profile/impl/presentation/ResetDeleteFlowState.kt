package com.callevik.profile.impl.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reset delete flow state (clears deletion progress and failures)
 */
internal suspend fun ProfileViewModel.resetDeleteFlowState() {
    // Switches to Main so the state write runs on the main thread whatever dispatcher the caller
    // uses.
    withContext(Dispatchers.Main) {
        // showDeleteCodeEntry stays true until clearDeleteFlowFlags sets it back to false.
        setState(
            getState().copy(
                isDeleteLoading = false,
                deleteCodeError = null,
                deleteCode = emptyList(),
                showDeleteCodeEntry = true,
                showDeleteConfirmation = false
            )
        )
    }
}
