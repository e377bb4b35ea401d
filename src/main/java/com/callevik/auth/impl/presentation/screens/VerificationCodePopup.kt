/*
 * Shows the registration code entry inside a frosted sheet card and turns each code-screen event
 * into an AuthViewModel.AuthAction sent through one callback. FrostedSheetCard forwards
 * visibility, title, blur state and dismissal to AuthUiCommon, using a plain Modifier when none is
 * given.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.Composable
import com.callevik.auth.impl.presentation.screens.util.AuthOtpContent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_sign_up
import dev.chrisbanes.haze.HazeState
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun VerificationCodePopup(mode: Boolean, title: String, code: List<String>, maskedContact: String, isVerifying: Boolean, blurState: HazeState, onCodeChange: (AuthViewModel.AuthAction) -> Unit) {
    // The card's title always comes from the sign-up string resource, while the title parameter
    // goes to the code content as phone.
    val sheetTitle = stringResource(Res.string.auth_sign_up)
    // Dismissing the sheet aborts the registration code step.
    val onDismiss = remember(onCodeChange) { { onCodeChange(AuthViewModel.AuthAction.RegisterAbortOtp) } }
    FrostedSheetCard(mode, sheetTitle, null, blurState, onDismiss) {
        // Typed input is cut to its first character, or null when empty, and going back sends a
        // null update. An empty maskedContact means no error message is shown.
        AuthOtpContent(
            phone = title,
            onResend = { onCodeChange(AuthViewModel.AuthAction.RegisterResendOtpCode) },
            errorMessage = maskedContact.ifEmpty { null },
            code = code,
            isLoading = isVerifying,
            onSubmit = { onCodeChange(AuthViewModel.AuthAction.RegisterConfirmOtpCode) },
            onCodeChange = { key -> onCodeChange(AuthViewModel.AuthAction.RegOtpUpdate(key.firstOrNull())) },
            onBack = { onCodeChange(AuthViewModel.AuthAction.RegOtpUpdate(null)) },
        )
    }
}

/**
 * A frosted card over the blurred page: [title] above [content]; [onDismiss] on back. Shown while
 * [visible].
 */
@Composable
internal fun FrostedSheetCard(
    visible: Boolean,
    title: String,
    modifier: Modifier?,
    blurState: HazeState,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    AuthUiCommon(visible = visible, title = title, modifier = modifier ?: Modifier, state = blurState, onBack = onDismiss, content = content)
}
