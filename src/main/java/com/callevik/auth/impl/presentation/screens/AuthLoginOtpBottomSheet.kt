package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.Composable
import com.callevik.auth.impl.presentation.screens.util.AuthOtpContent
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_verify_email
import dev.chrisbanes.haze.HazeState
import org.jetbrains.compose.resources.stringResource

@Composable
fun AuthLoginOtpBottomSheet(
    state: HazeState,
    subtitle: String,
    extras: String?,
    digits: List<String>,
    onSubmit: (AuthViewModel.AuthAction) -> Unit,
    dismissible: Boolean,
    loading: Boolean
) {
    // Dismissing the sheet aborts the log-in code step.
    AuthUiCommon(
        visible = dismissible,
        title = stringResource(Res.string.auth_verify_email),
        state = state,
        onBack = { onSubmit(AuthViewModel.AuthAction.LoginAbortOtp) }
    ) {
        // The loading flag is passed straight through as showWrongPassword.
        OtpSheetContent(
            subtitle = subtitle,
            extras = extras,
            digits = digits,
            onValueChange = onSubmit,
            showWrongPassword = loading
        )
    }
}

/**
 * The log-in code step: the e-mail the code went to, the four digits with the keypad, resend and
 * confirm. [extras] is the server's message for a wrong code.
 */
@Composable
internal fun OtpSheetContent(
    subtitle: String,
    extras: String?,
    digits: List<String>,
    onValueChange: (AuthViewModel.AuthAction) -> Unit,
    showWrongPassword: Boolean,
) {
    AuthOtpContent(
        phone = subtitle,
        onResend = { onValueChange(AuthViewModel.AuthAction.LoginResendOtpCode) },
        errorMessage = extras,
        code = digits,
        isLoading = showWrongPassword,
        onSubmit = { onValueChange(AuthViewModel.AuthAction.LoginConfirmOtpCode) },
        onCodeChange = { key -> onValueChange(AuthViewModel.AuthAction.LoginOtpUpdate(key.firstOrNull())) },
        onBack = { onValueChange(AuthViewModel.AuthAction.LoginOtpUpdate(null)) },
    )
}
