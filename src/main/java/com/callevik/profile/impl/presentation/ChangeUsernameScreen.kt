/*
 * Renders the screen for editing the username. The first overload reads UiState from a view model
 * that Koin supplies by default. It calls onSaved once a save succeeds and then hands off to the
 * second overload, which takes only state and callbacks. That overload works out the error and
 * save-enabled flags, puts the Save button in the scaffold's actions slot and puts the field in
 * its content. Every user input leaves the screen as an Action sent through sendAction, and the
 * screen only shows the UiState it gets back.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.auth.impl.presentation.screens.RoundedTextField
import com.callevik.auth.impl.presentation.screens.RoundedTextFieldStyle
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_save
import com.callevik.design.generated.resources.username_error_already_taken
import com.callevik.design.generated.resources.username_error_invalid_chars
import com.callevik.design.generated.resources.username_label
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.drawShadow
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Callers such as navigation pass only the two callbacks, because the view model defaults to
 * koinViewModel.
 */
@Composable
internal fun ChangeUsernameScreen(
    onBack: () -> Unit,
    onSaved: () -> Unit,
    model: ChangeUsernameViewModel = koinViewModel(),
) {
    // The delegated read subscribes this composable to the view model's state, so it recomposes
    // whenever the state changes.
    val state by model.state
    // The effect is keyed on the flag, so it reruns only when savedSuccessfully changes and not on
    // every recomposition. When the flag changes back to false, the effect runs but the check
    // skips onSaved.
    LaunchedEffect(state.savedSuccessfully) {
        if (model.state.value.savedSuccessfully) onSaved()
    }
    ChangeUsernameScreen(
        state = model.state.value,
        onAction = model::sendAction,
        onBack = onBack,
    )
}

/**
 * This overload has no view model dependency, so it can be driven with any UiState.
 */
@Composable
internal fun ChangeUsernameScreen(
    state: ChangeUsernameViewModel.UiState,
    onAction: (ChangeUsernameViewModel.Action) -> Unit,
    onBack: () -> Unit,
) {
    // Either source marks the field as an error. For example, an AlreadyTaken server error with
    // valid characters still sets hasError.
    val hasError = state.hasInvalidCharsError || state.serverError != null
    // canSave ignores serverError, so the user can retry after a server failure. A blank username
    // like "  " or an ongoing save disables the button, so OnSaveClick can't be sent again while
    // loading.
    val canSave = state.username.isNotBlank() && !state.hasInvalidCharsError && !state.isLoading

    ProfileScreenScaffold(
        onBack = onBack,
        actions = {
            UsernameSaveButton(
                onAction,
                canSave,
            )
        },
    ) {
        UsernameFieldContent(
            state = state,
            onAction = onAction,
            hasError = hasError,
        )
    }
}

/** The Save button of the top bar (unnamed/ChipLambda.java kind 1). */
@Composable
private fun RowScope.UsernameSaveButton(onAction: (ChangeUsernameViewModel.Action) -> Unit, enabled: Boolean) {
    // The background depends only on enabled: the accent, or the accent at half alpha.
    val background = if (enabled) UniqUnitsTheme.currentColors.accent
    else UniqUnitsTheme.currentColors.accent.copy(alpha = 0.5f)
    // Clipping before clickable keeps the ripple inside the pill. Padding comes last, so the whole
    // pill, padding included, accepts clicks.
    Box(
        modifier = Modifier
            .height(26.dp)
            .background(background, RoundedCornerShape(27.dp))
            .clip(RoundedCornerShape(27.dp))
            .clickable(enabled = enabled) { onAction(ChangeUsernameViewModel.Action.OnSaveClick) }
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The text color stays the same whether or not the button is enabled, so only the
        // background shows the disabled state.
        Text(
            text = stringResource(Res.string.common_save),
            color = Color.LightGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily(),
        )
    }
}

/** The username field (unnamed/TextFieldComposables.java kind 0). */
@Composable
private fun ColumnScope.UsernameFieldContent(
    state: ChangeUsernameViewModel.UiState,
    onAction: (ChangeUsernameViewModel.Action) -> Unit,
    hasError: Boolean,
) {
    Spacer(Modifier.height(8.dp))
    // Invalid characters take priority over a server error. Other shows the server's message
    // unchanged, and null leaves the supporting text empty.
    val errorText = when {
        state.hasInvalidCharsError -> stringResource(Res.string.username_error_invalid_chars)
        state.serverError is ChangeUsernameViewModel.ServerError.AlreadyTaken ->
            stringResource(Res.string.username_error_already_taken)
        state.serverError is ChangeUsernameViewModel.ServerError.Other -> state.serverError.message
        else -> null
    }
    // The 14 dp padding comes last, so it applies inside the border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .drawShadow(Color(0x12848484), blurRadius = 24f)
            .background(Color(0xFFFEFEFD), RoundedCornerShape(20.dp))
            .border(0.9.dp, Color(0xFFDDDCDA), RoundedCornerShape(20.dp))
            .padding(14.dp),
    ) {
        // Keying on onAction keeps the same lambda instance across recompositions, as long as
        // onAction itself doesn't change.
        val onChange = remember(onAction) { { value: String -> onAction(ChangeUsernameViewModel.Action.OnUsernameChange(value)) } }
        // The placeholder and the label use the same string resource.
        RoundedTextField(
            value = state.username,
            onValueChange = onChange,
            placeholder = stringResource(Res.string.username_label),
            label = stringResource(Res.string.username_label),
            supportingText = errorText,
            isError = hasError,
            style = RoundedTextFieldStyle.LabelInsideCondensed,
            textSize = 16.sp,
        )
    }
}
