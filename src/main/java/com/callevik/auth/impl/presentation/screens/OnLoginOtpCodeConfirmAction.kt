package com.callevik.auth.impl.presentation.screens

import com.callevik.design.util.resolveErrorMessage

internal class OnLoginOtpCodeConfirmAction(
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke() =
        with(viewModel) {
            stateHolder.value = stateHolder.value.copy(isLoading = true)
            // The code is the digits joined with no separator, e.g. [1, 2, 3, 4] becomes "1234".
            val result =
                authRepository.resetPassword(
                    email = uiState.email,
                    code = uiState.otpDigits.joinToString("")
                )

            result.onSuccess { tokens ->
                authPreferences.saveToken(uiState.email)
                authPreferences.saveDeviceId(tokens.payload.accessToken)
                authPreferences.saveUserId(tokens.payload.refreshToken)
                authPreferences.setTerminalActivated(uiState.terminalActivated)

                stateHolder.value =
                    stateHolder.value.copy(
                        showOtpDialog = false,
                        otpEmail = null,
                        otpDigits = emptyList()
                    )
                uiEvents.emit(Unit)
            }

            // After a success there is no exception, so only failures reach the error state.
            val e = result.exceptionOrNull() ?: return@with
            logger.e(e) { "Login OTP confirmation failed" }
            // The state is taken before the error message is resolved
            val state = stateHolder.value
            val resolvedMessage = resolveErrorMessage(e)
            // Without a resolved message, the raw exception text is shown, and it may be null.
            stateHolder.value =
                state.copy(
                    isLoading = false,
                    otpError = resolvedMessage ?: e.message
                )
        }
}
