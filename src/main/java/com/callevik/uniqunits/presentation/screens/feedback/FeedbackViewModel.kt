/*
 * Keeps the state of a feedback form and turns user actions into new immutable UiState values
 * through BaseViewModel's updateState. Submit checks the current state and marks it as sending. It
 * then sends the message and screenshots through the repository on an IO coroutine. Success or
 * failure is written back on the main dispatcher. showError stays true until ConsumeError or a
 * later Submit clears it.
 */
package com.callevik.uniqunits.presentation.screens.feedback

import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.callevik.core.base.BaseViewModel
import com.callevik.uniqunits.data.feedback.FeedbackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val logger = Logger.withTag("FeedbackViewModel")

class FeedbackViewModel(
    private val repository: FeedbackRepository,
) : BaseViewModel<FeedbackViewModel.Action, FeedbackViewModel.UiState>(
    UiState(
        message = "",
        screenshots = emptyList(),
        isSending = false,
        isSent = false,
        showError = false,
    )
) {

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.MessageChanged -> {
                updateState {
                    // Longer text is cut to its first 2000 characters, so a 2500-character paste
                    // keeps 2000.
                    copy(message = action.text.take(2000))
                }
            }

            is Action.ScreenshotsAdded -> {
                updateState {
                    // New URIs go after the existing ones, repeats are dropped, and the list is
                    // capped at five. With four existing and three distinct new ones, only the
                    // first new URI is kept.
                    val merged = (screenshots + action.uris)
                        .distinct()
                        .take(5)
                    copy(screenshots = merged)
                }
            }

            is Action.ScreenshotRemoved -> {
                updateState {
                    copy(
                        screenshots = screenshots - action.uri
                    )
                }
            }

            Action.Submit -> {
                val currentState = getState()
                // Blank text, including whitespace only, is never sent, and a Submit during an
                // active send is ignored.
                if (currentState.message.isBlank() || currentState.isSending) {
                    return
                }
                // isSending is set before the launch, so a second Submit in the meantime stops at
                // the guard above.
                updateState {
                    copy(
                        isSending = true,
                        showError = false,
                    )
                }
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // The state is read when this runs, not when Submit arrived.
                        repository.submitFeedback(
                            message = getState().message,
                            uris = getState().screenshots,
                        )
                        withContext(Dispatchers.Main) {
                            updateState {
                                copy(
                                    isSending = false,
                                    isSent = true,
                                )
                            }
                        }
                    } catch (exception: Exception) {
                        // Any exception ends the send with isSent still false, so the user can
                        // submit again.
                        logger.e(exception) { "Feedback submission failed" }
                        withContext(Dispatchers.Main) {
                            updateState {
                                copy(
                                    isSending = false,
                                    showError = true,
                                )
                            }
                        }
                    }
                }
            }

            Action.ConsumeError -> {
                updateState {
                    copy(showError = false)
                }
            }
        }
    }

    data class UiState(
        val message: String,
        val screenshots: List<Uri>,
        val isSending: Boolean,
        val isSent: Boolean,
        val showError: Boolean,
    )

    sealed interface Action {
        data class MessageChanged(val text: String) : Action
        data class ScreenshotsAdded(val uris: List<Uri>) : Action
        data class ScreenshotRemoved(val uri: Uri) : Action
        data object Submit : Action
        data object ConsumeError : Action
    }
}
