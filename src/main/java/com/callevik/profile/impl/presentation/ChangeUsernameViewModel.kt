/*
 * Drives a screen that edits the user's login. It loads the stored login when created, checks each
 * edit against a letters-and-digits pattern, and on save writes it through
 * ProfilePreferencesProvider on the IO dispatcher. Every outcome replaces the single immutable
 * UiState through setState, and a failed save becomes either AlreadyTaken or Other with a message.
 */
package com.callevik.profile.impl.presentation

import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel
import com.callevik.design.util.resolveErrorMessage
import com.callevik.profile.api.ProfilePreferencesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChangeUsernameViewModel(
    private val profilePreferences: ProfilePreferencesProvider,
) : BaseViewModel<ChangeUsernameViewModel.Action, ChangeUsernameViewModel.UiState>(UiState()) {

    /**
     * Allows only ASCII letters and digits. Because of the star, an empty string also matches.
     */
    private val usernamePattern = Regex("^[a-zA-Z0-9]*$")

    /**
     * Read on each access, so code after a suspension point sees whatever state was set most
     * recently.
     */
    private val currentState: UiState get() = getState()

    data class UiState(
        val username: String = "",
        val hasInvalidCharsError: Boolean = false,
        val serverError: ServerError? = null,
        val isLoading: Boolean = false,
        val savedSuccessfully: Boolean = false,
    )

    sealed interface ServerError {
        data class Other(val message: String) : ServerError
        data object AlreadyTaken : ServerError
    }

    /**
     * Overwrites only the username field with the stored login. An edit made before this finishes
     * is replaced.
     */
    init {
        viewModelScope.launch {
            val username = profilePreferences.getLogin()
            setState(currentState.copy(username = username))
        }
    }

    sealed interface Action {
        data class OnUsernameChange(val value: String) : Action
        data object OnSaveClick : Action
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.OnUsernameChange -> {
                // An empty value is never flagged. For example, "ab_1" gives true and "ab1" gives
                // false.
                val invalid = action.value.isNotEmpty() && !usernamePattern.matches(action.value)
                setState(
                    currentState.copy(
                        username = action.value,
                        hasInvalidCharsError = invalid,
                        serverError = null,
                    )
                )
            }
            is Action.OnSaveClick -> {
                // Loading is set before the launch, so a second click made while saving returns
                // here.
                if (currentState.username.isBlank() || currentState.hasInvalidCharsError || currentState.isLoading) return
                setState(currentState.copy(isLoading = true, serverError = null))
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // Saves the username held at the moment the coroutine runs, which can
                        // differ from the one at the click.
                        profilePreferences.updateLogin(currentState.username)
                        withContext(Dispatchers.Main) { setState(currentState.copy(isLoading = false, savedSuccessfully = true)) }
                    } catch (e: Exception) {
                        logger.e("OnSaveClick failed", e)
                        val localizedMessage = e.resolveErrorMessage()
                        val rawMessage = e.message ?: "Unknown error"
                        // The text match is used only when no localized message was resolved.
                        val isAlreadyTaken = localizedMessage == null && rawMessage.contains("already taken", ignoreCase = true)
                        withContext(Dispatchers.Main) {
                            setState(
                                currentState.copy(
                                    isLoading = false,
                                    serverError = when {
                                        isAlreadyTaken -> ServerError.AlreadyTaken
                                        else -> ServerError.Other(localizedMessage ?: rawMessage)
                                    },
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
