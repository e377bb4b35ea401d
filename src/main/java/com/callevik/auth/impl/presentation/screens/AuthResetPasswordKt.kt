/*
 * Builds the password-reset overlay inside the AuthUiCommon frame and switches between an e-mail
 * step, a code step and a new-password step according to the stage passed in. The e-mail, code,
 * errors and loading flag all come from the caller. User input leaves only through onEvent as
 * AuthViewModel.AuthAction values. The frame's back button, the send-code button and the
 * create-password button first build AuthScreenActions, which onScreenAction maps to an action.
 * The two new-password fields are the only text kept as local state.
 */
@file:JvmName("AuthResetPasswordKt")

package com.callevik.auth.impl.presentation.screens

import androidx.compose.foundation.layout.Spacer
import com.callevik.auth.impl.presentation.screens.util.AuthOtpContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_confirm_password
import com.callevik.design.generated.resources.auth_confirm_password_placeholder
import com.callevik.design.generated.resources.auth_create_new_password
import com.callevik.design.generated.resources.auth_create_password
import com.callevik.design.generated.resources.auth_forget_password_title
import com.callevik.design.generated.resources.auth_invalid_email
import com.callevik.design.generated.resources.auth_password_hint
import com.callevik.design.generated.resources.auth_password_label
import com.callevik.design.generated.resources.auth_password_placeholder
import com.callevik.design.generated.resources.auth_passwords_dont_match
import com.callevik.design.generated.resources.auth_reset_password_subtitle
import com.callevik.design.generated.resources.auth_reset_password_title
import com.callevik.design.generated.resources.common_send_code
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.rememberClickLock
import dev.chrisbanes.haze.HazeState
import org.jetbrains.compose.resources.stringResource

/**
 * Focus follows shouldFocus: the effect reruns each time the flag changes, showing the keyboard
 * when it is true and hiding it when it is false. The focusRequester is attached only to the
 * e-mail field in EmailStage.
 */
@Composable
fun AuthResetPassword(
    shouldFocus: Boolean,
    email: String,
    resetStage: AuthViewModel.AuthUiState.ResetPasswordStage?,
    resetError: String?,
    otpCode: List<String>,
    otpError: String?,
    isLoading: Boolean,
    hazeState: HazeState,
    onEvent: (AuthEvent) -> Unit,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(shouldFocus) {
        if (shouldFocus) {
            focusRequester.requestFocus()
            keyboard?.show()
        } else {
            keyboard?.hide()
        }
    }

    // Holds the last non-null stage that was passed in
    val currentStage = remember { mutableStateOf(resetStage) }
    // This write runs during composition, so a null stage keeps the previous one. For example, OTP
    // followed by null still shows the code step. If the first stage passed in is null, the null
    // branch below renders nothing until a non-null stage arrives.
    if (resetStage != null) {
        currentStage.value = resetStage
    }

    AuthUiCommon(
        shouldFocus,
        stringResource(Res.string.auth_forget_password_title),
        Modifier,
        hazeState,
        onBack = {
            onEvent.onScreenAction(AuthScreenActions.NavigateBack)
        }) {
        when (currentStage.value) {
            // The reset error passed in is shown as the e-mail field's error. It takes priority
            // over the local format check in EmailStage.
            AuthViewModel.AuthUiState.ResetPasswordStage.EMAIL -> EmailStage(
                email = email,
                emailError = resetError,
                canSubmit = isLoading,
                emailFocusRequester = focusRequester,
                onEvent = onEvent,
            )
            AuthViewModel.AuthUiState.ResetPasswordStage.OTP -> OtpStage(
                otpCode = otpCode,
                otpError = otpError,
                isLoading = isLoading,
                email = email,
                onEvent = onEvent,
            )
            // The typed password goes out as ChangePassword, which onScreenAction turns into
            // ResetPasswordChangePassword.
            AuthViewModel.AuthUiState.ResetPasswordStage.CHANGE_PASSWORD -> ChangePasswordPreview { password ->
                onEvent.onScreenAction(AuthScreenActions.ChangePassword(password))
            }
            // With no stage known yet, the frame is drawn with empty content.
            null -> {}
        }
    }
}

@Composable
private fun EmailStage(
    email: String,
    emailError: String?,
    canSubmit: Boolean,
    emailFocusRequester: FocusRequester,
    onEvent: (AuthEvent) -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors
    // The same check drives both the inline error text and whether the send-code button is
    // enabled.
    val isEmailValid = email.isValidEmail()
    Text(
        text = stringResource(Res.string.auth_reset_password_title),
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        color = colors.contentPrimary2,
        style = TextStyle(fontFamily = interFontFamily()),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(8.dp))
    Text(
        text = stringResource(Res.string.auth_reset_password_subtitle),
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        color = colors.contentPrimary2,
        style = TextStyle(fontFamily = interFontFamily()),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(20.dp))
    AuthTextField(
        value = email,
        modifier = Modifier.focusRequester(emailFocusRequester),
        errorMessage = emailError ?: if (!isEmailValid && email.length > 0) {
            stringResource(Res.string.auth_invalid_email)
        } else null,
        onValueChange = { onEvent.onNewValue(it) },
    )
    Spacer(Modifier.height(14.dp))
    Spacer(Modifier.height(16.dp))
    // The button is enabled only when the e-mail passes the check and the click lock also reports
    // enabled. Its click goes through the lock before ResetSendCodeClick is sent.
    val clickLock = rememberClickLock(canSubmit) {
        onEvent.onScreenAction(AuthScreenActions.ResetSendCodeClick)
    }
    AuthButton(
        text = stringResource(Res.string.common_send_code),
        enabled = isEmailValid && clickLock.enabled,
        height = 46f,
        onClick = clickLock.onClick,
    )
}

/**
 * Only forwards to ChangePasswordStage, passing the same callback.
 */
@Composable
private fun ChangePasswordPreview(create: (password: String) -> Unit) {
    ChangePasswordStage(create)
}

@Composable
fun ChangePasswordStage(
    create: (password: String) -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors
    // Both passwords live only in this composable and are saved by rememberSaveable. Nothing is
    // sent out until the button is pressed.
    var password by rememberSaveable { mutableStateOf("") }
    var confirmPassword by rememberSaveable { mutableStateOf("") }
    val isPasswordValid = password.isValidPassword
    Text(
        text = stringResource(Res.string.auth_create_new_password),
        fontSize = 30.sp,
        fontWeight = FontWeight.Normal,
        color = colors.contentPrimary2,
        style = TextStyle(fontFamily = interFontFamily()),
        textAlign = TextAlign.Center,
        lineHeight = 24.sp,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(18.dp))
    AuthPasswordField(
        value = password,
        onValueChange = { password = it },
        placeholder = stringResource(Res.string.auth_password_placeholder),
        label = stringResource(Res.string.auth_password_label),
        supportingText = if (!isPasswordValid && password.isNotEmpty()) {
            stringResource(Res.string.auth_password_hint)
        } else null,
        style = RoundedTextFieldStyle.LabelInside)
    Spacer(Modifier.height(18.dp))
    // The mismatch error waits until something is typed in the confirm field. For example, "abc"
    // and "ab" show the error, while "abc" and "" show none.
    val confirmPasswordError = if (password != confirmPassword && confirmPassword.isNotEmpty()) {
        stringResource(Res.string.auth_passwords_dont_match)
    } else null
    AuthPasswordField(
        value = confirmPassword,
        onValueChange = { confirmPassword = it },
        placeholder = stringResource(Res.string.auth_confirm_password_placeholder),
        label = stringResource(Res.string.auth_confirm_password),
        supportingText = confirmPasswordError,
        style = RoundedTextFieldStyle.LabelInside)
    Spacer(Modifier.height(24.dp))
    // Both rules must hold before create is called with the first field's value. For example, a
    // valid "abc123" confirmed as "abc123" enables the button, but any difference disables it.
    AuthButton(
        text = stringResource(Res.string.auth_create_password),
        enabled = isPasswordValid && password == confirmPassword,
        height = 46f,
        onClick = {
            create(password)
        })
}

/** The reset flow's events are the auth actions. */
typealias AuthEvent = AuthViewModel.AuthAction

/** What the reset overlay's buttons ask for. */
sealed interface AuthScreenActions {
    /**
     * Mapped to ResetPasswordCancel by onScreenAction.
     */
    data object NavigateBack : AuthScreenActions
    /**
     * Carries the new password and is mapped to ResetPasswordChangePassword.
     */
    data class ChangePassword(val password: String) : AuthScreenActions
    /**
     * Mapped to ResetPasswordSendOtp by onScreenAction.
     */
    data object ResetSendCodeClick : AuthScreenActions
}

/**
 * The when is exhaustive over the sealed interface, so adding a subtype of AuthScreenActions fails
 * to compile until it is mapped here. Each action sends exactly one AuthAction through the
 * receiver function.
 */
internal fun ((AuthEvent) -> Unit).onScreenAction(action: AuthScreenActions) = invoke(
    when (action) {
        AuthScreenActions.NavigateBack -> AuthViewModel.AuthAction.ResetPasswordCancel
        is AuthScreenActions.ChangePassword -> AuthViewModel.AuthAction.ResetPasswordChangePassword(action.password)
        AuthScreenActions.ResetSendCodeClick -> AuthViewModel.AuthAction.ResetPasswordSendOtp
    }
)

// The e-mail field of the reset overlay edits the same e-mail as the log-in form.
internal fun ((AuthEvent) -> Unit).onNewValue(value: String) = invoke(AuthViewModel.AuthAction.EmailUpdate(value))

/** The reset code step: digits and keypad, resend, confirm. */
@Composable
private fun OtpStage(
    otpCode: List<String>,
    otpError: String?,
    isLoading: Boolean,
    email: String,
    onEvent: (AuthEvent) -> Unit,
) {
    // The e-mail is passed as the phone argument for display. A key press sends only its first
    // character, or null if the key string is empty. Back also sends ResetPasswordOtpUpdate(null),
    // so the view model cannot tell an empty key from back.
    AuthOtpContent(
        phone = email,
        onResend = { onEvent(AuthViewModel.AuthAction.ResetPasswordResendOtpCode) },
        errorMessage = otpError,
        code = otpCode,
        isLoading = isLoading,
        onSubmit = { onEvent(AuthViewModel.AuthAction.ResetPasswordConfirmOtp) },
        onCodeChange = { key -> onEvent(AuthViewModel.AuthAction.ResetPasswordOtpUpdate(key.firstOrNull())) },
        onBack = { onEvent(AuthViewModel.AuthAction.ResetPasswordOtpUpdate(null)) },
    )
}

/** The e-mail field of the reset overlay. */
@Composable
private fun AuthTextField(
    value: String,
    modifier: Modifier,
    errorMessage: String?,
    onValueChange: (String) -> Unit,
) {
    // The error message is passed through as the email field's supporting text.
    AuthEmailField(modifier = modifier, value = value, supportingText = errorMessage, onValueChange = onValueChange)
}
