/*
 * Fills the email, password and remember-me fields from navigation arguments. Email and
 * remember-me fall back to stored preferences; the password falls back to an empty string.
 */
package com.callevik.auth.impl.presentation.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AuthViewModel.restoreStoredCredentials() {
    var storedEmail = ""
    var storedRemember = false
    // Preferences are read on the IO dispatcher, and the results leave the block through the
    // captured local vars.
    withContext(Dispatchers.IO) {
        storedEmail = authPreferences.getEmail()
        storedRemember = authPreferences.getRememberMe()
    }
    val cameEmail = savedStateHandle.get<String>("email")

    val email =
        cameEmail
            ?: storedEmail

    val camePassword = savedStateHandle.get<String>("password")
    val password = camePassword ?: ""

    val cameRemember = savedStateHandle.get<Boolean>("rememberMe")
    val remember = cameRemember ?: storedRemember

    // An "email" argument that is present but empty still overrides the stored state
    if (email.isNotEmpty() || savedStateHandle.contains("email")) {
        // When there is no email argument and the stored email is empty, the current field values
        // stay as they are.
        _uiState.value =
            _uiState.value.copy(
                email = email,
                password = password,
                rememberMe = remember,
            )
    }
}
