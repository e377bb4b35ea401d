/*
 * Holds the onboarding UI state, which is just the page list, and handles completion. On
 * completion it saves the completed flag, clears the image cache and then signals the screen
 * through actions.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import com.callevik.core.base.BaseViewModel
import com.callevik.uniqunits.data.OnboardingImageManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppOnboardingViewModel( private val preferences: AppPreferences, private val imageManager: OnboardingImageManager ) : BaseViewModel< AppOnboardingViewModel.OnboardingAction, AppOnboardingViewModel.OnboardingUiState >(OnboardingUiState()) { sealed class OnboardingAction { data object OnboardingCompleted : OnboardingAction() }
    data class OnboardingUiState(
val pages: List<AppOnboardingPage> = AppOnboardingPage.Companion.pages, 
)

    /**
     * With no replay or buffer, emit waits for active collectors, and an event sent while nobody
     * collects is lost.
     */
    private val _actions = MutableSharedFlow<Unit>(0)
    val actions: SharedFlow<Unit> = _actions.asSharedFlow()
    override suspend fun handleAction(action: OnboardingAction) { when (action) { is OnboardingAction.OnboardingCompleted -> { preferences.appOnboardingCompleted.set(true)
                imageManager.clearCache()
                _actions.emit(Unit)
            } }
    }
}
