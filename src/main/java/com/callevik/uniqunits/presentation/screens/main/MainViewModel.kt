/*
 * Holds the main screen's UI state and keeps it in sync with stored preferences, the subscription
 * info and the user's actions. The init block starts one collector per preference flow and one for
 * the subscription flow, and each copies its latest value into the matching state field. It also
 * starts a one-time profile fetch on the IO dispatcher that stores a non-blank login and region
 * code. handleAction changes the state directly for navigation and the banner. Dismissing the
 * popup only writes a preference, and the state then follows through the popup collector.
 */
package com.callevik.uniqunits.presentation.screens.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.core.base.BaseViewModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCache
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * These initial values last only until each collector receives its first value, so the onboarding
 * flags, the popup flag and the pro flag all start as true.
 */
class MainViewModel(
    context: Context,
    private val appPreferences: AppPreferences,
    private val authService: UniqAuthService,
    private val cardPagesCache: CardPagesCache,
    private val subscriptionRepository: SubscriptionRepository,
) : BaseViewModel<MainViewModel.MainAction, MainViewModel.MainUiState>(
        initialState =
            MainUiState(
                isLearnOnboardingCompleted = true,
                isCasesOnboardingCompleted = true,
                isLearnCasesPopupShown = true,
                isProActive = true,
                selectedItem = NavItem.Markets,
                showExpiringBanner = false,
                expiringBannerDaysRemaining = 0,
                expiringBannerIsTrialExpiring = false,
                allowLessonScreenshots = false,
            ),
    ) {
    sealed interface MainAction {
        data class SelectItem(
            val item: NavItem,
        ) : MainAction

        data class ShowExpiringBanner(
            val daysRemaining: Int,
            val isTrialExpiring: Boolean,
        ) : MainAction

        data object DismissExpiringBanner : MainAction
        data object DismissLearnCasesPopup : MainAction
    }

    data class MainUiState(
        val isLearnOnboardingCompleted: Boolean,
        val isCasesOnboardingCompleted: Boolean,
        val isLearnCasesPopupShown: Boolean,
        val isProActive: Boolean,
        val selectedItem: NavItem,
        val showExpiringBanner: Boolean,
        val expiringBannerDaysRemaining: Int,
        val expiringBannerIsTrialExpiring: Boolean,
        val allowLessonScreenshots: Boolean,
    )

    override suspend fun handleAction(action: MainAction) {
        when (action) {
            is MainAction.SelectItem -> {
                setState(
                    getState().copy(selectedItem = action.item),
                )
            }
            is MainAction.ShowExpiringBanner -> {
                // Reads only the current stored value rather than collecting the flow, so the
                // once-per-day check uses the latest recorded display time.
                val lastShown = appPreferences.proExpiringLastShownTimestamp.flow.first()
                // This equals 86,400,000 ms. For example, if the banner was shown at 10:00 and
                // another request comes at 09:00 the next day, only 23 hours have passed, so the
                // request is ignored.
                val oneDayMs = 24 * 60 * 60 * 1000L
                val now = System.currentTimeMillis()
                // Show the banner at most once per day
                if (now - lastShown >= oneDayMs) {
                    setState(
                        getState().copy(
                            showExpiringBanner = true,
                            expiringBannerDaysRemaining = action.daysRemaining,
                            expiringBannerIsTrialExpiring = action.isTrialExpiring,
                        ),
                    )
                    // The time is saved only when the banner is actually shown, so skipped
                    // requests do not push the next allowed display later.
                    appPreferences.proExpiringLastShownTimestamp.set(now)
                }
            }
            // Hides the banner without touching the stored timestamp, so the daily limit still
            // counts from the last time it was shown.
            MainAction.DismissExpiringBanner ->
                setState(getState().copy(showExpiringBanner = false))
            // State is not set here; the learnCasesPopupShown collector in init picks up the new
            // value and updates isLearnCasesPopupShown.
            MainAction.DismissLearnCasesPopup ->
                appPreferences.learnCasesPopupShown.set(true)
        }
    }

    /**
     * Runs the fetch in viewModelScope and returns at once. An exception is only logged, so
     * callers never see a failure.
     */
    internal fun ensureCacheForLanguage(language: String) {
        viewModelScope.launch {
            try {
                cardPagesCache.fetchPage(language)
            } catch (e: Exception) {
                Timber.e(e, "Failed to precompute card pages")
            }
        }
    }

    companion object {}

    init {
        viewModelScope.launch {
            appPreferences.learnOnboardingCompleted.flow.collect { completed ->
                setState(getState().copy(isLearnOnboardingCompleted = completed))
            }
        }
        viewModelScope.launch {
            appPreferences.casesOnboardingCompleted.flow.collect { completed ->
                setState(getState().copy(isCasesOnboardingCompleted = completed))
            }
        }
        viewModelScope.launch {
            appPreferences.learnCasesPopupShown.flow.collect { shown ->
                setState(getState().copy(isLearnCasesPopupShown = shown))
            }
        }

        viewModelScope.launch {
            subscriptionRepository.info.collect { info ->
                val active = info?.isPro == true && info.isActive
                setState(getState().copy(isProActive = active))
            }
        }

        viewModelScope.launch {
            appPreferences.allowLessonScreenshots.flow.collect { allowed ->
                setState(getState().copy(allowLessonScreenshots = allowed))
            }
        }

        // Blank or null login and region values are skipped, so earlier stored values stay in
        // place. A failed fetch is only logged and nothing is retried.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                authService.fetchUserProfile()?.let {
                    it.login?.takeIf { login -> login.isNotBlank() }?.let { login ->
                        appPreferences.login.set(login)
                    }
                    it.regionCode?.takeIf { region -> region.isNotBlank() }?.let { region ->
                        appPreferences.regionCode.set(region)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to fetch user profile")
            }
        }
    }
}
