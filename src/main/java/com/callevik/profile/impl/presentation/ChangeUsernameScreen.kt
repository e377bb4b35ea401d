package com.callevik.profile.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import unnamed.TextFieldComposables

@Composable
fun ChangeUsernameScreenRoot(
    onBack: () -> Unit,
    onSaved: () -> Unit,
    model: ChangeUsernameViewModel = koinViewModel(),
) {
    val state by model.state
    // Keyed on the flag, so the effect reruns only when it changes, and onSaved fires only when it
    // is true.
    LaunchedEffect(state.savedSuccessfully) {
        if (model.state.value.savedSuccessfully) onSaved()
    }
    ChangeUsernameScreen(
        state = model.state.value,
        onAction = model::sendAction,
        onBack = onBack,
    )
}

@Composable
fun ChangeUsernameScreen(
    state: ChangeUsernameViewModel.UiState,
    onAction: (ChangeUsernameViewModel.Action) -> Unit,
    onBack: () -> Unit,
) {
    val hasError = state.hasInvalidCharsError || state.serverError != null
    // A server error does not disable Save, so the user can retry, but loading does, which blocks
    // a second Save while one is running.
    val canSave = state.username.isNotBlank() && !state.hasInvalidCharsError && !state.isLoading

    ProfileScreenScaffold(
        onBack = onBack,
        topBar = { bar ->
            bar(
                onAction,
                ChangeUsernameViewModel.Action.Save,
                canSave,
            )
        },
    ) {
        TextFieldComposables(
            state = state,
            onAction = onAction,
            hasError = hasError,
        )
    }
}
