/*
 * Reads the stored email and discards the result.
 */
package com.callevik.profile.impl.presentation

internal suspend fun ProfileViewModel.prefetchEmail() {
    preferencesProvider.getEmail()
}
