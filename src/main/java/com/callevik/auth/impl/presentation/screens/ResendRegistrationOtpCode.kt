/*
 * Asks the repository to resend the registration OTP to the email held in state, keeping the
 * loading flag set during the request.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage

internal suspend fun AuthViewModel.resendRegistrationOtpCode() {
    updateState { it.copy(isLoading = true) }
    authRepository.regResendOtp(state.value.email)
        .onSuccess {
            updateState { it.copy(isLoading = false) }
        }
        .onFailure { error ->
            logger.e(error) { "Failed to resend OTP code" }
            // The toast shows the resolved message, else the raw one or empty text.
            effects.emit(
                AuthEffect.ShowToast(error.resolveErrorMessage() ?: error.message.orEmpty())
            )
            updateState { it.copy(isLoading = false) }
        }
}
