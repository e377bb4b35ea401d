/*
 * Drives the onboarding flow. It starts with the static page list and images marked not ready,
 * copies the image manager's ready flag into UI state and starts preloading every image. On
 * completion it stores a preference flag and clears the image cache. The two init coroutines run
 * independently in viewModelScope.
 */
package com.callevik.course.impl.presentation.screens.onboarding

import androidx.lifecycle.viewModelScope
import com.callevik.core.base.BaseViewModel
import com.callevik.core.preferences.AppPreferencesProvider
import com.callevik.course.impl.data.LearnOnboardingImageManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LearnOnboardingViewModel(
    private val preferencesProvider: AppPreferencesProvider,
    private val imageManager: LearnOnboardingImageManager
) : BaseViewModel<LearnOnboardingViewModel.LearnOnboardingAction, LearnOnboardingViewModel.LearnOnboardingUiState>(
    LearnOnboardingUiState(
        pages = pages,
        isImagesReady = false
    )
) {

    init {
        viewModelScope.launch {
            imageManager.readyState
                .collectLatest { isReady ->
                    state.value = LearnOnboardingUiState(
                        pages = state.value.pages,
                        isImagesReady = isReady
                    )
                }
        }

        // Launched separately because the collector above suspends inside collectLatest. Placing
        // this call after it in the same coroutine would wait until that collection ended.
        viewModelScope.launch {
            imageManager.preloadAllImages()
        }
    }

    override suspend fun handleAction(action: LearnOnboardingAction) {
        when (action) {
            is LearnOnboardingAction.OnboardingCompleted -> {
                // Marks onboarding done in preferences first, then drops the preloaded images
                // through clearCache.
                preferencesProvider.learnOnboardingCompleted.setValue(true)
                imageManager.clearCache()
            }
        }
    }

    sealed class LearnOnboardingAction {
        data object OnboardingCompleted : LearnOnboardingAction()
    }

    data class LearnOnboardingUiState(
        val isImagesReady: Boolean,
        val pages: List<LearnOnboardingPage2>
    )
}
