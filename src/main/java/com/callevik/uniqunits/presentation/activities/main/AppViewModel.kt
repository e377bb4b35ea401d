/*
 * Holds the app-wide MainState that the main screen observes, and on creation starts coroutines in
 * viewModelScope that each feed one part of it: stored login and onboarding flags, onboarding
 * image readiness and progress, connectivity, and update checks at startup and on later returns to
 * the foreground. Startup also queues image and guidebook downloads in WorkManager, and a separate
 * collector precomputes the card pages cache once a guidebook download succeeds. Payment deep
 * links start a polling job that rechecks the subscription until pro is active or five minutes
 * pass.
 */
package com.callevik.uniqunits.presentation.activities.main

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.callevik.course.impl.data.LearnOnboardingImageManager
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCache
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.uniqunits.data.GuidebookDownloadWorker
import com.callevik.uniqunits.data.OnboardingDownloadWorker
import com.callevik.uniqunits.data.OnboardingImageManager
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import com.callevik.uniqunits.domain.AppUpdateChecker
import com.callevik.uniqunits.domain.AppUpdateState
import com.callevik.uniqunits.domain.SubscriptionManager
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * All collaborators come in through the constructor; context is used only to get the WorkManager
 * instance.
 */
class AppViewModel(
    private val context: Context,
    private val preferences: AppPreferences,
    private val webSocketManager: WebSocketManager,
    private val subscriptionManager: SubscriptionManager,
    private val onboardingImageManager: OnboardingImageManager,
    private val learnOnboardingImageManager: LearnOnboardingImageManager,
    private val connectivityManager: ConnectivityManager,
    private val cardPagesCache: CardPagesCache,
    private val appUpdateChecker: AppUpdateChecker,
    private val lifecycleObserver: AppLifecycleObserver,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so the many collectors below each change only
     * their own fields without overwriting one another.
     */
    private val mutableState = MutableStateFlow(
        MainState(
            false, false, true, false, false, false, 0f, AppUpdateState.None, false
        )
    )
    val state: StateFlow<MainState> = mutableState.asStateFlow()

    /**
     * Kept so that a new payment link can cancel the previous polling loop before starting
     * another.
     */
    private var paymentJob: Job? = null

    init {
        viewModelScope.launch {
            // collectLatest cancels a precompute still in progress when a newer list of work infos
            // arrives.
            WorkManager.getInstance(context)
                .getWorkInfosByTagFlow("guidebook_download")
                .collectLatest { workInfos ->
                    val succeeded = workInfos.any { it.state == WorkInfo.State.SUCCEEDED }
                    // The isLoaded check keeps the page fetch from running again once the cache is
                    // filled, even though later emissions may still report success.
                    if (succeeded && !cardPagesCache.isLoaded) {
                        Timber.d("GuidebookDownload finished, precomputing CardPagesCache (safety-net)")
                        try {
                            // Uses the first app-level locale if one is set, otherwise the device
                            // default; only its language code is passed to fetchPage.
                            val locale = AppCompatDelegate.getApplicationLocales()[0]
                                ?: Locale.getDefault()
                            cardPagesCache.fetchPage(locale.language)
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to precompute card pages")
                        }
                    }
                }
        }

        viewModelScope.launch {
            // Each flag is read once with first, so later preference changes do not reach this
            // state; an empty token counts as not authenticated.
            val isAuthenticated = preferences.accessCrmToken.flow.first().isNotEmpty()
            val isOnboardingComplete = preferences.appOnboardingCompleted.flow.first()
            val isLearnOnboardingComplete = preferences.learnOnboardingCompleted.flow.first()

            mutableState.update {
                it.copy(
                    isAuthenticated = isAuthenticated,
                    isOnboardingCompleted = isOnboardingComplete,
                    // Loading ends here; the images count as ready once onboarding is done or
                    // all of them are on disk.
                    isLoading = false,
                    isOnboardingImagesReady = isOnboardingComplete || onboardingImageManager.isCacheComplete()
                )
            }

            // Cached images for a finished onboarding are no longer needed, so each clear runs on
            // the IO dispatcher as a child of this coroutine.
            if (isOnboardingComplete) {
                launch(Dispatchers.IO) { onboardingImageManager.clearCache() }
            }
            if (isLearnOnboardingComplete) {
                launch(Dispatchers.IO) { learnOnboardingImageManager.clearCache() }
            }

            // True if either onboarding is still pending; for example, finished app onboarding
            // with unfinished learn onboarding still gives true.
            val needOnboardingImages = !isOnboardingComplete || !isLearnOnboardingComplete

            // Waits for a connection, retries with exponential backoff starting at 30 seconds, and
            // carries the tag the first collector in init watches, so both branches below trigger
            // the cache precompute.
            val guidebookRequester = OneTimeWorkRequestBuilder<GuidebookDownloadWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag("guidebook_download")
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, java.util.concurrent.TimeUnit.SECONDS)
                .build()
            if (needOnboardingImages) {
                val onboardingRequester = OneTimeWorkRequestBuilder<OnboardingDownloadWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, java.util.concurrent.TimeUnit.SECONDS)
                    .build()

                // The guidebook download runs only after the onboarding download succeeds; KEEP
                // leaves an existing chain of this name in place, so creating the ViewModel again
                // does not queue a duplicate.
                WorkManager.getInstance(context)
                    .beginUniqueWork("image_download_chain", ExistingWorkPolicy.KEEP, onboardingRequester)
                    .then(guidebookRequester)
                    .enqueue()
            } else {
                // With both onboardings done only the guidebook is queued, under its own unique
                // name and again with KEEP.
                WorkManager.getInstance(context)
                    .beginUniqueWork("guidebook_download", ExistingWorkPolicy.KEEP, guidebookRequester)
                    .enqueue()
            }
        }

        viewModelScope.launch {
            // Only true is applied, so readiness set earlier is never turned back off here.
            onboardingImageManager.ready.collect { ready ->
                if (ready) {
                    mutableState.update { it.copy(isOnboardingImagesReady = true) }
                }
            }
        }

        viewModelScope.launch {
            // Progress is converted to a float as is, with no scaling.
            onboardingImageManager.progress.collect { progress ->
                mutableState.update { it.copy(downloadProgress = progress.toFloat()) }
            }
        }

        viewModelScope.launch {
            // The banner follows the connection flow directly: it shows whenever the flow reports
            // false.
            connectivityManager.connectionState().collect { connected ->
                mutableState.update { it.copy(showNoInternetBanner = !connected) }
            }
        }

        // Check app access (version + maintenance) on startup
        viewModelScope.launch {
            val appUpdateState = appUpdateChecker.checkForUpdate()
            Timber.d("App update check result: $appUpdateState")
            // Stores whatever state the checker returns, including AppUpdateState.None, replacing
            // any earlier result.
            mutableState.update { it.copy(appUpdateState = appUpdateState) }
        }

        // Re-check app access when app comes to foreground
        viewModelScope.launch {
            // Holds the previous emission so only a change from false to true counts as coming to
            // the foreground.
            var wasInForeground = false
            // The first such change is skipped because the startup check above already covers it.
            var skipNextForegroundCheck = true
            lifecycleObserver.foregroundState.collect { isInForeground ->
                val isBringingToForeground = isInForeground && !wasInForeground
                wasInForeground = isInForeground
                if (isBringingToForeground) {
                    if (skipNextForegroundCheck) {
                        skipNextForegroundCheck = false
                        return@collect
                    }
                    Timber.d("App resumed to foreground, re-checking app version / maintenance")
                    // Runs in its own coroutine so a slow check does not hold up the collector;
                    // repeated foregrounding can overlap checks, and the last to finish sets the
                    // state.
                    viewModelScope.launch {
                        val appUpdateState = appUpdateChecker.checkForUpdate()
                        Timber.d("App update check result: $appUpdateState")
                        mutableState.update { it.copy(appUpdateState = appUpdateState) }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        viewModelScope.launch {
            webSocketManager.disconnectWebSocket()
        }
    }

    /**
     * Only sets recommendedUpdateDismissed; the stored appUpdateState itself is left unchanged.
     */
    fun dismissMaintenance() {
        mutableState.update {
            it.copy(
                recommendedUpdateDismissed = true,
            )
        }
    }

    /** Shows or hides the trial-activated popup (shown when a trial starts from the subscription popup). */
    fun showTrialActivatedPopup(visible: Boolean) {
        mutableState.update { it.copy(showTrialActivatedPopup = visible) }
    }

    /** Refreshes the subscription state; MainActivity runs it on every resume. */
    fun refreshSubscription() {
        // Not awaited; this ViewModel does not store the result of the check.
        viewModelScope.launch { subscriptionManager.checkSubscription() }
    }

    fun handleDeepLink(uri: Uri?) {
        if (uri == null) return

        // A link counts as payment if it uses the app scheme with host payment, or is an https
        // link to the portal host whose path contains /payment; a missing scheme or any other
        // scheme gives false.
        val isPaymentLink = when {
            uri.scheme == null -> false
            uri.scheme == "uniqunits" -> uri.host == "payment"
            uri.scheme == "https" && uri.host == "portal.example" -> uri.path?.contains("/payment") == true
            else -> false
        }

        if (isPaymentLink) {
            Timber.d("Handling payment deep link: $uri")
            // Cancelling first means repeated payment links keep only one polling loop running.
            paymentJob?.cancel()
            paymentJob = viewModelScope.launch {
                val startTime = System.currentTimeMillis()
                // Polls every 5 seconds for up to 5 minutes: one immediate check, then checks at
                // 5, 10 up to 295 seconds, about 60 in all.
                val timeoutMs = 5 * 60 * 1000L
                val checkIntervalMs = 5 * 1000L

                fun hasTimedOut() = (System.currentTimeMillis() - startTime) >= timeoutMs

                if (hasTimedOut()) {
                    Timber.d("Payment polling timed out after 5 minutes")
                    return@launch
                }

                subscriptionManager.checkSubscription()

                while (true) {
                    // Reads the state after each check; only an active subscription whose product
                    // is pro ends the loop early, so other active products keep polling.
                    val currentState = subscriptionManager.state.value
                    if (currentState is SubscriptionState.Active && currentState.product == "pro") {
                        Timber.d("Pro subscription confirmed, stopping polling")
                        break
                    }
                    delay(checkIntervalMs)
                    // Checked after the delay so no further check is made once five minutes have
                    // passed.
                    if (hasTimedOut()) {
                        Timber.d("Payment polling timed out after 5 minutes")
                        break
                    }
                    subscriptionManager.checkSubscription()
                }
            }
        }
    }
}
