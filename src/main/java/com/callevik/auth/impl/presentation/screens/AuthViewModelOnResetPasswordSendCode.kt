/*
 * Starts the password reset by requesting a code for the current email. Success moves to the OTP
 * stage with the returned session id as resetToken and an empty digit list. Failure shows its
 * message under the email field rather than in the general error.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage

internal suspend fun AuthViewModel.onResetPasswordSendCode() {
    updateState { it.copy(isLoading = true) }
    val email = currentState().email

    authRepository.forgotPasswordRequest(email)
        .onSuccess { sessionId ->
            updateState {
                it.copy(
                    isLoading = false,
                    resetPasswordStage = AuthViewModel.AuthUiState.ResetPasswordStage.OTP,
                    resetToken = sessionId,
                    resetEmailError = null,
                    otpDigits = emptyList(),
                    error = null,
                )
            }
        }
        .onFailure { error ->
            logger.e(error) { "Failed to send reset password code" }
            // If neither message exists, resetEmailError is set to null, which removes that
            // field's error text.
            val message = error.resolveErrorMessage() ?: error.message
            updateState {
                it.copy(
                    isLoading = false,
                    resetEmailError = message,
                )
            }
        }
}
