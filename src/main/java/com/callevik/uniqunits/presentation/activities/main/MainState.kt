/*
 * Immutable snapshot of the main screen's state (authentication, onboarding, loading, banners,
 * trial popup, download progress and update status), changed by copying.
 */
package com.callevik.uniqunits.presentation.activities.main

import com.callevik.uniqunits.domain.AppUpdateState

data class MainState(
    val isAuthenticated: Boolean,
    val isOnboardingCompleted: Boolean,
    val isLoading: Boolean,
    val isOnboardingImagesReady: Boolean,
    val showNoInternetBanner: Boolean,
    val showTrialActivatedPopup: Boolean,
    val downloadProgress: Float,
    val appUpdateState: AppUpdateState,
    val recommendedUpdateDismissed: Boolean,
)
