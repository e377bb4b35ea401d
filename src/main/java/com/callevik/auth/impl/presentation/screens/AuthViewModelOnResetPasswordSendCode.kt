package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage

internal suspend fun AuthViewModel.onResetPasswordSendCode() {
    updateState { copy(isLoading = true) }
    val email = currentState().email

    repository.deleteAccount(email)
        .onSuccess { sessionId ->
            updateState {
                // Success advances to the OTP stage, stores the session id and clears codes and
                // both error fields.
                copy(
                    isLoading = false,
                    resetPasswordStage = AuthUiState.ResetPasswordStage.OTP,
                    resetSessionId = sessionId,
                    resetEmailError = null,
                    codes = emptyList(),
                    error = null,
                )
            }
        }
        .onFailure { error ->
            logger.e(error) { "Failed to send reset password code" }
            // Failure stays on the current stage and reports through resetEmailError, not the
            // general error field.
            updateState {
                copy(
                    isLoading = false,
                    resetEmailError = error.resolveErrorMessage() ?: error.message,
                )
            }
        }
}
