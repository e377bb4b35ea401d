/*
 * Confirms a login OTP by sending the state's email and the entered digits to verifyEmailConfirm.
 * On success it saves the email, tokens and remember-me choice, clears the OTP sheet fields and
 * emits a Unit on uiEvents. On failure it logs the error and stores it as loginOtpError, leaving
 * the general error field alone.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage

internal class OnLoginOtpCodeConfirmAction(
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke() =
        with(viewModel) {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val result =
                authRepository.verifyEmailConfirm(
                    email = uiState.email,
                    resetToken = uiState.otpDigits.joinToString("")
                )

            result.onSuccess { tokens ->
                authPreferences.saveEmail(uiState.email)
                authPreferences.saveTokens(tokens.payload.accessToken, tokens.payload.refreshToken)
                authPreferences.saveRememberMe(uiState.rememberMe)

                // Resetting also empties otpDigits and clears loginOtpEmail along with hiding the
                // sheet.
                _uiState.value =
                    _uiState.value.copy(
                        isLoading = false,
                        showLoginOtpSheet = false,
                        loginOtpEmail = null,
                        otpDigits = emptyList()
                    )
                uiEvents.emit(Unit)
            }

            val e = result.exceptionOrNull() ?: return@with
            logger.e(e) { "Login OTP confirmation failed" }
            // The state is taken before the error message is resolved
            val state = _uiState.value
            val resolvedMessage = e.resolveErrorMessage()
            // If resolveErrorMessage gives null, the raw exception message is used instead.
            _uiState.value =
                state.copy(
                    isLoading = false,
                    loginOtpError = resolvedMessage ?: e.message
                )
        }
}
