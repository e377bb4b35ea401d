/*
 * Compose UI for the change-password flow, driven entirely by ChangePasswordViewModel.
 * ChangePasswordScreen reads the view model's UiState and calls onSuccess once the password update
 * succeeds. It passes the state down to ChangePasswordAnimatedContent, which cross-fades between
 * screen states. ChangePasswordContent then shows either the reset-code step or the password form,
 * with an error banner on top. No view here changes state itself: every edit, tap and confirmation
 * goes out as a ChangePasswordViewModel.Action through onAction. Only the view model's new UiState
 * changes what is drawn.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.auth.impl.presentation.screens.ChangePasswordStage
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.change_password_code_sent
import com.callevik.design.generated.resources.change_password_current
import com.callevik.design.generated.resources.change_password_forget
import com.callevik.design.generated.resources.change_password_new
import com.callevik.design.generated.resources.common_back
import com.callevik.design.generated.resources.common_done
import com.callevik.design.generated.resources.profile_delete_code_title
import com.callevik.design.generated.resources.common_profile
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.UniqPrimaryButton
import com.callevik.design.uikit.UniqTextField
import com.callevik.design.uikit.drawShadow
import androidx.compose.ui.text.input.PasswordVisualTransformation
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Lays out one screen state: the reset-code step fills the whole screen, and the other two states
 * sit inside ProfileScreenScaffold. A Box holds both the content and an error banner, which is
 * drawn later so it stays on top.
 */
@Composable
internal fun ChangePasswordContent(
    state: ChangePasswordViewModel.UiState,
    onAction: (ChangePasswordViewModel.Action) -> Unit,
    onBack: () -> Unit,
) {
    // The full-screen clickable has no ripple. Taps that no child consumes, such as on empty
    // space, send OnErrorOverlayDismiss, so the user can clear the error banner by tapping
    // anywhere. Text fields and buttons handle their own taps first.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onAction(ChangePasswordViewModel.Action.OnErrorOverlayDismiss) },
    ) {
        // ForgotPasswordCode is the only state that bypasses the scaffold and its back button.
        // Both ChangePassword and ForgotPasswordNewPassword go to ChangePasswordForm, which
        // branches on screenState again.
        if (state.screenState == ChangePasswordViewModel.ScreenState.ForgotPasswordCode) {
            ForgotPasswordCodeStep(state = state, onAction = onAction)
        } else ProfileScreenScaffold(
            onBack = onBack,
        ) {
            ChangePasswordForm(
                state = state,
                onAction = onAction,
            )
        }
        // The banner is placed after the branch, so it is shown for whichever step is active
        // whenever showErrorOverlay is true.
        AnimatedErrorMessage(
            message = state.errorOverlayMessage,
            isVisible = state.showErrorOverlay
        )
    }
}

@Composable
private fun ChangePasswordAnimatedContent(
    state: ChangePasswordViewModel.UiState,
    onAction: (ChangePasswordViewModel.Action) -> Unit,
    onBack: () -> Unit,
) {
    // The cross-fade plays only when screenState changes; other state changes recompose in place.
    // Each slot reads the last state seen for its own screenState, so the outgoing screen keeps its content.
    val latestStates = remember { mutableMapOf<ChangePasswordViewModel.ScreenState, ChangePasswordViewModel.UiState>() }
    // The map is written before AnimatedContent reads it, so the target slot always finds the
    // newest state. It holds at most one entry per ScreenState value, and it lives as long as this
    // composable stays in the composition. For example, on a change from ChangePassword to
    // ForgotPasswordCode, the fading-out form still reads the ChangePassword entry as it last was.
    latestStates[state.screenState] = state
    // Both fades use default specs and run at the same time, so old and new screens overlap during
    // the transition.
    AnimatedContent(
        targetState = state.screenState,
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        label = "ChangePasswordTransition"
    ) { targetScreenState ->
        ChangePasswordContent(
            state = latestStates[targetScreenState] ?: state,
            onAction = onAction,
            onBack = onBack,
        )
    }
}

/**
 * The entry point for the flow. By default the view model comes from Koin, but a caller can pass
 * its own instance.
 */
@Composable
internal fun ChangePasswordScreen(
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: ChangePasswordViewModel = koinViewModel(),
) {
    val state = viewModel.state

    // Keying on the boolean restarts the effect only when the flag changes. onSuccess therefore
    // runs once on each false-to-true change, or on first composition if the flag is already true.
    // Later recompositions while the flag stays true do not call it again.
    LaunchedEffect(state.value.passwordUpdatedSuccessfully) {
        if (state.value.passwordUpdatedSuccessfully) {
            onSuccess()
        }
    }

    // onAction is bound to sendAction, so every Action built below reaches the view model through
    // this single entry point.
    ChangePasswordAnimatedContent(
        state = state.value,
        onAction = viewModel::sendAction,
        onBack = onBack,
    )
}

/**
 * The banner enters by sliding down from above by its own full height (the -it offset) while
 * fading in, and exits the same way in reverse. Each part lasts 300 ms. Safe-drawing insets keep
 * it clear of system bars.
 */
@Composable
private fun AnimatedErrorMessage(message: String, isVisible: Boolean) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(start = 24.dp, top = 4.dp, end = 24.dp),
        enter = slideInVertically(animationSpec = tween(300)) { -it } + fadeIn(animationSpec = tween(300)),
        exit = slideOutVertically(animationSpec = tween(300)) { -it } + fadeOut(animationSpec = tween(300))
    ) {

        Text(
            text = message,
        )
    }
}

@Composable
private fun ChangePasswordTopBar(
    onAction: (ChangePasswordViewModel.Action) -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary, RectangleShape)
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(top = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = stringResource(Res.string.common_back),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBack,
                    ),
                tint = UniqUnitsTheme.currentColors.textPrimary
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = stringResource(Res.string.common_profile),
                color = UniqUnitsTheme.currentColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = interFontFamily()
            )
        }
        Spacer(Modifier.height(8.dp))
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .drawShadow(color = Color(0x12848484), blurRadius = 24.dp)
            .background(Color(0xFFFEFEFD), RoundedCornerShape(24.dp))
            .border(0.9.dp, Color(0xFFDDDCDA), RoundedCornerShape(24.dp))
            .padding(horizontal = 20.dp, vertical = 20.dp)) {
            ChangePasswordStage(create = { onAction(ChangePasswordViewModel.Action.OnForgotPasswordNewPasswordConfirm(it)) })
        }
    }
}

private fun ChangePasswordViewModel.ScreenState.index(): Int = when (this) {
    ChangePasswordViewModel.ScreenState.ChangePassword -> 0
    ChangePasswordViewModel.ScreenState.ForgotPasswordCode -> 1
    ChangePasswordViewModel.ScreenState.ForgotPasswordNewPassword -> 2
}

/** The form of the current step: both passwords with the forgot link, or the new password after a reset code. */
@Composable
private fun ChangePasswordForm(
    state: ChangePasswordViewModel.UiState,
    onAction: (ChangePasswordViewModel.Action) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
        // In the ForgotPasswordNewPassword state, only ChangePasswordStage is shown. Its create
        // callback forwards the chosen password as OnForgotPasswordNewPasswordConfirm.
        // return@Column stops the rest of the form from being drawn in this state.
        if (state.screenState == ChangePasswordViewModel.ScreenState.ForgotPasswordNewPassword) {
            ChangePasswordStage(create = { onAction(ChangePasswordViewModel.Action.OnForgotPasswordNewPasswordConfirm(it)) })
            return@Column
        }
        // The supporting text under this field reuses errorOverlayMessage, and only when
        // currentPasswordError is set. The same text can therefore appear both here and in the top
        // banner.
        UniqTextField(
            value = state.currentPassword,
            label = stringResource(Res.string.change_password_current),
            supportingText = if (state.currentPasswordError) state.errorOverlayMessage else "",
            visualTransformation = PasswordVisualTransformation(),
        ) { onAction(ChangePasswordViewModel.Action.OnCurrentPasswordChange(it)) }
        Spacer(Modifier.height(12.dp))
        // Unlike the current-password field, this field never shows an error text. Each keystroke
        // is sent as OnNewPasswordChange, and the field displays whatever newPassword the view
        // model returns.
        UniqTextField(
            value = state.newPassword,
            label = stringResource(Res.string.change_password_new),
            visualTransformation = PasswordVisualTransformation(),
        ) { onAction(ChangePasswordViewModel.Action.OnNewPasswordChange(it)) }
        Spacer(Modifier.height(12.dp))
        // This link only sends OnForgotPasswordClick. Moving to the code step happens when the
        // view model changes screenState.
        Text(
            text = stringResource(Res.string.change_password_forget),
            color = UniqUnitsTheme.currentColors.accent,
            modifier = Modifier.clickable { onAction(ChangePasswordViewModel.Action.OnForgotPasswordClick) },
        )
        Spacer(Modifier.height(24.dp))
        // The button is enabled only when nothing is loading and both fields contain a
        // non-whitespace character. For example, current "abc" with new "   " leaves it disabled.
        // While isLoading is true, no further OnDoneClick can be sent.
        UniqPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.common_done),
            enabled = !state.isLoading && state.currentPassword.isNotBlank() && state.newPassword.isNotBlank(),
        ) { onAction(ChangePasswordViewModel.Action.OnDoneClick) }
    }
}

/** The reset-code step of the forgot-password branch, on the shared verification-code layout. */
@Composable
private fun ForgotPasswordCodeStep(
    state: ChangePasswordViewModel.UiState,
    onAction: (ChangePasswordViewModel.Action) -> Unit,
) {
    // Each element of forgotPasswordCode is converted to a one-character string for the shared
    // layout. isLoading is passed through as isSubmitting during confirm or resend.
    VerificationCodeScaffold(
        title = stringResource(Res.string.profile_delete_code_title),
        description = { Text(stringResource(Res.string.change_password_code_sent), color = UniqUnitsTheme.currentColors.textPrimary) },
        code = state.forgotPasswordCode.map { it.toString() },
        errorMessage = state.forgotPasswordCodeError,
        isSubmitting = state.isLoading,
        onDigit = { digit -> digit.firstOrNull()?.let { onAction(ChangePasswordViewModel.Action.OnForgotPasswordCodeUpdate(it)) } },
        onDelete = { onAction(ChangePasswordViewModel.Action.OnForgotPasswordCodeBackspace) },
        onResend = { onAction(ChangePasswordViewModel.Action.OnForgotPasswordCodeResend) },
        onConfirm = { onAction(ChangePasswordViewModel.Action.OnForgotPasswordCodeConfirm) },
        onBack = { onAction(ChangePasswordViewModel.Action.OnForgotPasswordCodeBack) },
    )
}
