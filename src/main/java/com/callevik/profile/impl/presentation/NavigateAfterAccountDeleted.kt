/*
 * Delegates to navigator.navigateNext and suspends until that call returns.
 */
package com.callevik.profile.impl.presentation

internal suspend fun ProfileViewModel.navigateAfterAccountDeleted() {
    navigator.navigateNext()
}
