/*
 * Logs in with the email and password held in the view model's state and turns the outcome into
 * new UI state. A payload that needs verification opens the login OTP sheet. A payload with valid
 * tokens has its email, tokens and remember-me choice saved, then a Unit is emitted on uiEvents. A
 * failure is logged and mapped to a readable error.
 */
package com.callevik.auth.impl.presentation.screens

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_account_banned
import com.callevik.design.generated.resources.auth_account_deactivated
import com.callevik.design.generated.resources.auth_email_incorrect
import com.callevik.design.util.resolveErrorMessage
import org.jetbrains.compose.resources.getString

internal class LoginAction(
    private val viewModel: AuthViewModel
) {
    /**
     * The action reads and writes the view model's state directly, and isLoading is set before the
     * suspending login call.
     */
    suspend operator fun invoke() =
        with(viewModel) {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val result =
                authRepository.login(
                    email = uiState.email,
                    otpCode = uiState.password
                )

            result.onSuccess { payload ->
                if (payload.needsVerification) {
                    _uiState.value =
                        _uiState.value.copy(
                            isLoading = false,
                            showLoginOtpSheet = true,
                            loginOtpEmail = payload.verificationEmail
                        )
                    return@with
                }

                // Without valid tokens only the loading flag is cleared and no error text is set.
                if (!payload.hasValidTokens) {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    return@with
                }

                val tokens = payload.payload!!
                // Email, tokens and remember-me are all saved before the emit on uiEvents.
                authPreferences.saveEmail(uiState.email)
                authPreferences.saveTokens(tokens.accessToken!!, tokens.refreshToken!!)
                authPreferences.saveRememberMe(uiState.rememberMe)

                uiEvents.emit(Unit)
            }

            // On success exceptionOrNull is null, so the action stops here.
            val e = result.exceptionOrNull() ?: return@with
            logger.e(e) { "Login failed" }
            val resolvedMessage = e.resolveErrorMessage()
            // This is true only when nothing was resolved and the raw message contains
            // "incorrect", ignoring case.
            val isUnverifiedEmail =
                resolvedMessage == null &&
                    e.message?.contains("incorrect", ignoreCase = true) == true

            // Checks run in order: the resolved message, then incorrect, deactivated, banned. With
            // nothing resolved, "User BANNED" maps to auth_account_banned, while a message with
            // both "incorrect" and "banned" maps to auth_email_incorrect.
            val errorText =
                when {
                    resolvedMessage != null -> resolvedMessage
                    isUnverifiedEmail -> getString(Res.string.auth_email_incorrect)
                    e.message?.contains("deactivated", ignoreCase = true) == true ->
                        getString(Res.string.auth_account_deactivated)
                    e.message?.contains("banned", ignoreCase = true) == true ->
                        getString(Res.string.auth_account_banned)
                    else -> e.message
                }

            _uiState.value =
                _uiState.value.copy(
                    isLoading = false,
                    error = errorText,
                    unverifiedEmail = isUnverifiedEmail
                )
        }
}
