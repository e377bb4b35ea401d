/*
 * Submits the reset code and new password, holding the loading flag during the call. Success shows
 * the password-updated popup and clears the reset-field errors, login errors and stored reset
 * token; failure logs the error and clears loading.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage
import kotlin.collections.emptyList

internal suspend fun AuthViewModel.changePasswordAfterReset(resetCode: String, newPassword: String) {
    updateState { it.copy(isLoading = true) }
    authRepository.forgotPasswordChangePassword(resetCode, newPassword)
        .onSuccess {
            updateState {
                it.copy(
                    popupMessage = AuthViewModel.AuthUiState.PopupMessage.PASSWORD_UPDATED,
                    isLoading = false,
                    resetPasswordError = null,
                    resetConfirmPasswordError = null,
                    loginError = emptyList(),
                    resetToken = null
                )
            }
        }
        .onFailure { error ->
            logger.e(error) { "Failed to change password" }
            updateState { it.copy(isLoading = false) }
            // The toast text falls back to the raw exception message, or to empty text when that
            // is null.
            effects.emit(
                AuthEffect.ShowToast(error.resolveErrorMessage() ?: error.message.orEmpty())
            )
        }
}
