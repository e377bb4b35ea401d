/*
 * Drives a change-password screen that has a forgot-password branch, holding everything in one
 * UiState. handleAction takes each Action and edits fields directly through updateState. For
 * server steps it sets isLoading, launches a coroutine on Dispatchers.IO to call
 * ProfilePreferencesProvider, then switches to Dispatchers.Main to write the result. The
 * forgot-password steps must run in order: the request returns a reset token, the entered code is
 * confirmed against that token, and the new password is sent with the same token. Failures are
 * logged and turned into text through resolveErrorMessage, then the exception message, then
 * "Unknown error".
 */
package com.callevik.profile.impl.presentation

import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel
import com.callevik.design.util.resolveErrorMessage
import com.callevik.profile.api.ProfilePreferencesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts on the ChangePassword step with empty fields and no errors.
 */
internal class ChangePasswordViewModel(
    private val preferencesProvider: ProfilePreferencesProvider,
) : BaseViewModel<ChangePasswordViewModel.Action, ChangePasswordViewModel.UiState>(
    initialState = UiState(screenState = ScreenState.ChangePassword),
) {

    /**
     * Moves forward only after a server call succeeds: request leads to ForgotPasswordCode,
     * confirmed code leads to ForgotPasswordNewPassword. The two back actions move it one step
     * back.
     */
    enum class ScreenState {
        ChangePassword,
        ForgotPasswordCode,
        ForgotPasswordNewPassword,
    }

    /**
     * forgotPasswordResetToken is null until a forgot-password request succeeds, and is set back
     * to null when leaving the code step. Actions that need it return early while it is null.
     * forgotPasswordCode never holds more than four characters.
     */
    data class UiState(
        val screenState: ScreenState,
        val currentPassword: String = "",
        val newPassword: String = "",
        val currentPasswordError: Boolean = false,
        val isLoading: Boolean = false,
        val showErrorOverlay: Boolean = false,
        val errorOverlayMessage: String = "",
        val passwordUpdatedSuccessfully: Boolean = false,
        // Forgot password fields
        val forgotPasswordResetToken: String? = null,
        val forgotPasswordCode: List<Char> = emptyList(),
        val forgotPasswordCodeError: String? = null,
    )

    sealed interface Action {
        data class OnCurrentPasswordChange(val value: String) : Action
        data class OnNewPasswordChange(val value: String) : Action
        data object OnDoneClick : Action
        data object OnErrorOverlayDismiss : Action
        data object OnForgotPasswordClick : Action
        data class OnForgotPasswordCodeUpdate(val char: Char) : Action
        data object OnForgotPasswordCodeBackspace : Action
        data object OnForgotPasswordCodeConfirm : Action
        data object OnForgotPasswordCodeResend : Action
        data object OnForgotPasswordCodeBack : Action
        data class OnForgotPasswordNewPasswordConfirm(val password: String) : Action
        data object OnForgotPasswordNewPasswordBack : Action
    }

    /**
     * Network calls are launched in viewModelScope rather than awaited, so this returns before
     * they finish. Their outcome reaches the UI only through later state updates.
     */
    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.OnCurrentPasswordChange -> {
                // Typing in the current-password field clears the field error and overlay left by
                // a failed attempt, so the error goes away as soon as the user edits.
                updateState {
                    copy(
                        currentPassword = action.value,
                        currentPasswordError = false,
                        showErrorOverlay = false,
                    )
                }
            }

            is Action.OnNewPasswordChange -> {
                updateState {
                    // Unlike the current-password edit, this leaves any error flag or overlay in
                    // place.
                    copy(newPassword = action.value)
                }
            }

            is Action.OnDoneClick -> {
                // A value made only of spaces counts as blank, so this returns without setting
                // isLoading or calling the server.
                if (state.value.currentPassword.isBlank() || state.value.newPassword.isBlank())
                    return

                updateState { copy(isLoading = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // Both passwords are read from state.value when the coroutine runs, not
                        // when the click was handled.
                        preferencesProvider.changePassword(
                            oldPassword = state.value.currentPassword,
                            newPassword = state.value.newPassword,
                        )

                        withContext(Dispatchers.Main) {
                            updateState {
                                copy(
                                    isLoading = false,
                                    passwordUpdatedSuccessfully = true,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        logger.e(e) { "OnDoneClick failed" }
                        // For example, an exception with no resolvable message and a null message
                        // produces "Unknown error".
                        val message = e.resolveErrorMessage() ?: e.message ?: "Unknown error"
                        withContext(Dispatchers.Main) {
                            updateState {
                                // Every failure here is shown as a current-password error plus the
                                // overlay, whatever its cause.
                                copy(
                                    isLoading = false,
                                    currentPasswordError = true,
                                    showErrorOverlay = true,
                                    errorOverlayMessage = message,
                                )
                            }
                        }
                    }
                }
            }

            is Action.OnErrorOverlayDismiss -> {
                // Only hides the overlay. errorOverlayMessage and currentPasswordError keep their
                // values.
                updateState { copy(showErrorOverlay = false) }
            }

            is Action.OnForgotPasswordClick -> {
                updateState { copy(isLoading = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // The token returned here is kept in state and sent with both the code
                        // confirmation and the final password change.
                        val resetToken = preferencesProvider.forgotPasswordRequest()
                        withContext(Dispatchers.Main) {
                            updateState {
                                // Clears any earlier code and error, so characters from an earlier
                                // attempt do not carry into the new one.
                                copy(
                                    isLoading = false,
                                    screenState = ScreenState.ForgotPasswordCode,
                                    forgotPasswordResetToken = resetToken,
                                    forgotPasswordCode = emptyList(),
                                    forgotPasswordCodeError = null,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        logger.e(e) { "OnForgotPasswordClick failed" }
                        val message = e.resolveErrorMessage() ?: e.message ?: "Unknown error"
                        withContext(Dispatchers.Main) {
                            // On failure the screen stays on the ChangePassword step, with the
                            // overlay showing the message.
                            updateState {
                                copy(
                                    isLoading = false,
                                    showErrorOverlay = true,
                                    errorOverlayMessage = message,
                                )
                            }
                        }
                    }
                }
            }

            is Action.OnForgotPasswordCodeUpdate -> {
                // Caps the code at four characters. With ['1','2','3','4'] already entered, a
                // fifth character is ignored.
                if (state.value.forgotPasswordCode.size < 4 ) {
                    updateState {
                        copy(
                            forgotPasswordCode = state.value.forgotPasswordCode + action.char,
                            forgotPasswordCodeError = null,
                        )
                    }
                }
            }

            is Action.OnForgotPasswordCodeBackspace -> {
                // Backspace on an empty code does nothing. Otherwise dropLast(1) removes the most
                // recent character.
                if (state.value.forgotPasswordCode.isNotEmpty()) {
                    updateState {
                        copy(
                            forgotPasswordCode = state.value.forgotPasswordCode.dropLast(1),
                            forgotPasswordCodeError = null,
                        )
                    }
                }
            }

            is Action.OnForgotPasswordCodeConfirm -> {
                // With no reset token, the action is dropped and the state is left as it was.
                val resetToken = state.value.forgotPasswordResetToken ?: return
                // For example, ['1','2','3','4'] becomes "1234". Whatever has been entered is
                // sent, even if it has fewer than four characters.
                val code = state.value.forgotPasswordCode.joinToString("")

                updateState {
                    copy(
                        isLoading = true,
                        forgotPasswordCodeError = null,
                    )
                }

                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        preferencesProvider.forgotPasswordConfirmOtp(resetToken, code)
                        withContext(Dispatchers.Main) {
                            updateState {
                                copy(
                                    isLoading = false,
                                    screenState = ScreenState.ForgotPasswordNewPassword,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        logger.e(e) { "OnForgotPasswordCodeConfirm failed" }
                        val message = e.resolveErrorMessage() ?: e.message ?: "Unknown error"
                        withContext(Dispatchers.Main) {
                            updateState {
                                // A rejected code empties the entry and shows the message on the
                                // code step, not in the overlay.
                                copy(
                                    isLoading = false,
                                    forgotPasswordCodeError = message,
                                    forgotPasswordCode = emptyList(),
                                )
                            }
                        }
                    }
                }
            }

            is Action.OnForgotPasswordCodeResend -> {
                updateState { copy(isLoading = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // Replaces the stored token with a fresh one. Characters already entered
                        // are kept.
                        val resetToken = preferencesProvider.forgotPasswordRequest()
                        withContext(Dispatchers.Main) {
                            updateState {
                                copy(
                                    isLoading = false,
                                    forgotPasswordResetToken = resetToken,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // On failure only isLoading is cleared. No message is shown, and the
                        // earlier token stays in use.
                        logger.e(e) { "OnForgotPasswordCodeResend failed" }
                        withContext(Dispatchers.Main) {
                            updateState {
                                copy(isLoading = false)
                            }
                        }
                    }
                }
            }

            is Action.OnForgotPasswordCodeBack -> {
                // Discards the token, so code-confirm and new-password actions return early until
                // a new request succeeds.
                updateState {
                    copy(
                        screenState = ScreenState.ChangePassword,
                        forgotPasswordResetToken = null,
                        forgotPasswordCode = emptyList(),
                        forgotPasswordCodeError = null,
                    )
                }
            }

            is Action.OnForgotPasswordNewPasswordConfirm -> {
                // Reuses the token whose code was confirmed on the previous step.
                val resetToken = state.value.forgotPasswordResetToken ?: return

                updateState { copy(isLoading = true) }

                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // The password comes from the action itself, not from the newPassword
                        // field that the normal path uses.
                        preferencesProvider.forgotPasswordChangePassword(resetToken, action.password)
                        withContext(Dispatchers.Main) {
                            updateState {
                                // Ends the flow with the same success flag as the normal
                                // change-password path.
                                copy(
                                    isLoading = false,
                                    passwordUpdatedSuccessfully = true,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        logger.e(e) { "OnForgotPasswordNewPasswordConfirm failed" }
                        val message = e.resolveErrorMessage() ?: e.message ?: "Unknown error"
                        withContext(Dispatchers.Main) {
                            // On failure the screen stays on the new-password step, with the
                            // overlay showing the message.
                            updateState {
                                copy(
                                    isLoading = false,
                                    showErrorOverlay = true,
                                    errorOverlayMessage = message,
                                )
                            }
                        }
                    }
                }
            }

            is Action.OnForgotPasswordNewPasswordBack -> {
                // Keeps the reset token, so the user can enter the code again without a new
                // request. Only the entered code and its error are cleared.
                updateState {
                    copy(
                        screenState = ScreenState.ForgotPasswordCode,
                        forgotPasswordCode = emptyList(),
                        forgotPasswordCodeError = null,
                    )
                }
            }
        }
    }
}
