package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.Composable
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
    onSubmit: (String) -> Unit,
    dismissible: Boolean,
    loading: Boolean
) {
    // Dismissing the sheet submits an empty string, so onSubmit must treat "" as a dismissal, not
    // as a code.
    AuthUiCommon(
        dismissible = dismissible,
        title = stringResource(Res.string.auth_verify_email),
        state = state,
        onDismiss = { onSubmit("") }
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
