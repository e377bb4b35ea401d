/*
 * Calls the navigator's close; clearCacheAndReload invokes it on the Main dispatcher.
 */
package com.callevik.profile.impl.presentation

internal suspend fun ProfileViewModel.closeAfterClear() {
    navigator.close()
}
