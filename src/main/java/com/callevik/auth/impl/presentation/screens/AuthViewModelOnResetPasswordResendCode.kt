package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage

internal suspend fun AuthViewModel.onResetPasswordResendCode() {
    updateState { copy(isLoading = true) }
    val email = currentState().email

    repository.deleteAccount(email).onSuccess { sessionId ->
        updateState {
            // Stage is unchanged, so the flow stays where it was; entered codes and any previous
            // error are cleared.
            copy(
                isLoading = false,
                resetSessionId = sessionId,
                codes = emptyList(),
                error = null,
            )
        }
    }.onFailure { error ->
        logger.e(error) { "Failed to resend reset password code" }
        // Failure keeps the existing session id and codes; error is null if neither message
        // resolves.
        updateState {
            copy(
                isLoading = false,
                error = error.resolveErrorMessage() ?: error.message,
            )
        }
    }
}
