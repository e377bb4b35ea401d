/*
 * Confirms the reset-password code. It raises the loading flag, joins the entered digits and sends
 * them with the otp argument to the repository. It then either advances the reset stage or stores
 * an error, and both outcomes clear the loading flag.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_wrong_code
import com.callevik.design.util.resolveErrorMessage
import org.jetbrains.compose.resources.getString

internal suspend fun AuthViewModel.onResetPasswordConfirmOtp(otp: String) {
    updateState { it.copy(isLoading = true) }
    val state = currentState()
    // Digits are concatenated with no separator, so [1, 2, 3, 4] gives "1234".
    val code = state.otpDigits.joinToString("")

    authRepository.forgotPasswordConfirmOtp(otp, code)
        .onSuccess {
            updateState {
                it.copy(
                    isLoading = false,
                    resetPasswordStage = AuthViewModel.AuthUiState.ResetPasswordStage.CHANGE_PASSWORD,
                )
            }
        }
        .onFailure { error ->
            logger.e(error) { "Reset password OTP confirmation failed" }
            // The message falls back from the resolved text to the exception's message to the
            // localized wrong-code text, so error always ends up non-null here.
            val message = error.resolveErrorMessage()
                ?: error.message
                ?: getString(Res.string.auth_wrong_code)
            updateState {
                it.copy(
                    isLoading = false,
                    error = message,
                )
            }
        }
}
