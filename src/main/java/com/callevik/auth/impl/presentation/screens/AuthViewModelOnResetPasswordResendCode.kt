/*
 * Requests a fresh reset code for the email in state. On success it stores the returned session id
 * as resetToken and clears the entered digits and any error, leaving the reset stage unchanged.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage

internal suspend fun AuthViewModel.onResetPasswordResendCode() {
    updateState { it.copy(isLoading = true) }
    val email = currentState().email

    authRepository.forgotPasswordRequest(email).onSuccess { sessionId ->
        updateState {
            it.copy(
                isLoading = false,
                resetToken = sessionId,
                otpDigits = emptyList(),
                error = null,
            )
        }
    }.onFailure { error ->
        logger.e(error) { "Failed to resend reset password code" }
        // There is no localized fallback here, so error becomes null if neither source yields
        // text.
        val message = error.resolveErrorMessage() ?: error.message
        updateState {
            it.copy(
                isLoading = false,
                error = message,
            )
        }
    }
}
