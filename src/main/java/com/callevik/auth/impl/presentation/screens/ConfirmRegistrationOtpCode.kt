/*
 * Confirms registration with the stored email and the entered OTP digits: success hides the code
 * entry and shows the account-created popup, while failure stores a message for the OTP field.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_wrong_password
import com.callevik.design.util.resolveErrorMessage
import org.jetbrains.compose.resources.getString

internal suspend fun AuthViewModel.confirmRegistrationOtpCode() {
    updateState { it.copy(isLoading = true) }
    // Digits are joined in order with no separator, so 1, 2, 3, 4 becomes "1234".
    val code = state.value.otpDigits.joinToString("")
    authRepository.regConfirm(state.value.email, code)
        .onSuccess {
            updateState {
                it.copy(
                    showVerificationCode = false,
                    popupMessage = AuthViewModel.AuthUiState.PopupMessage.ACCOUNT_CREATED,
                    isLoading = false,
                )
            }
        }
        .onFailure { error ->
            logger.e(error) { "OTP confirmation failed" }
            val message = error.resolveErrorMessage()
                ?: if (error.message?.contains("wrong", ignoreCase = true) == true) {
                    getString(Res.string.auth_wrong_password)
                } else {
                    error.message
                }
            updateState {
                it.copy(
                    isLoading = false,
                    wrongOtpCodeMessage = message
                )
            }
        }
    // Runs after either branch, so loading is cleared on both paths.
    updateState { it.copy(isLoading = false) }
}
