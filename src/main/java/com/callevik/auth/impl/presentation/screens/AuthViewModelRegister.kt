/*
 * Submits a registration built from the current form state and marks the state registered on
 * success. On failure it picks a message and decides whether the email is already taken.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.auth.api.model.RegistrationRequest
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_email_in_use
import com.callevik.design.util.resolveErrorMessage
import org.jetbrains.compose.resources.getString

internal suspend fun AuthViewModel.register() {
    updateState { it.copy(isLoading = true) }
    val state = currentState()

    authRepository.registration(
        request = RegistrationRequest(
            login = state.email.substringBefore("@"),
            email = state.email,
            password = state.password,
            country = state.countryCode,
        ),
    )
        .onSuccess {
            updateState { it.copy(isRegistered = true, isLoading = false) }
        }
        .onFailure { error ->
            logger.e(error) { "Registration failed" }
            val resolved = error.resolveErrorMessage()
            // The email counts as in use only when no resolved message exists and the raw message
            // contains "already". isEmailAvailable is then false, and true in every other failure.
            val isEmailInUse = resolved == null && error.message?.contains("already") == true
            val message = resolved
                ?: if (isEmailInUse) getString(Res.string.auth_email_in_use) else error.message
            updateState {
                it.copy(
                    isLoading = false,
                    registrationError = message,
                    isEmailAvailable = !isEmailInUse,
                )
            }
        }
}
