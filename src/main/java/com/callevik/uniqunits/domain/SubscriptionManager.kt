package com.callevik.uniqunits.domain

import com.callevik.auth.api.model.ActivateTerminalRequest
import com.callevik.auth.api.model.ActivateTrialRequest
import com.callevik.auth.api.model.ActivateTrialResponse
import com.callevik.auth.api.model.GetProductsResponse
import com.callevik.auth.api.model.GetSubscriptionResponse
import com.callevik.auth.api.model.TrialActivationException
import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.profile.api.subscription.SubscriptionInfo
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionScreenType
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.profile.api.subscription.TrialActivationOutcome
import com.callevik.uniqunits.util.DeviceFingerprint
import com.callevik.uniqunits.util.DeviceIntegrityChecker
import com.callevik.uniqunits.util.preferences.AppPreferences
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Single source of truth for the subscription/trial domain. Owns the
 * [SubscriptionState] flow, the [SubscriptionInfo] flow surfaced to the
 * subscription screen, and the [SubscriptionScreenType] events the UI
 * should react to.
 *
 * Persistence: subscription info + raw [SubscriptionState] are written through
 * [com.callevik.uniqunits.util.preferences.AppPreferences] on every successful
 * check and on trial activation, so the init block can restore them on cold
 * start before any network call lands.
 */
@Singleton
@Suppress("TooManyFunctions")
class SubscriptionManager(
    private val authRepository: AuthenticationRepository,
    private val appPreferences: AppPreferences,
    private val fingerprint: DeviceFingerprint,
    /**
     * Pre-check run before [activateTrial] requests a trial, so a
     * compromised device is stopped before it reaches the backend.
     */
    private val integrityChecker: DeviceIntegrityChecker,
) : SubscriptionRepository {

    // ─── State ───────────────────────────────────────────────────

    private val mutex = Mutex()
    /**
     * Holds the last successful getProducts result. A failed fetch keeps the previous value, and
     * until the first success every durationDays lookup falls back to 7.
     */
    private var products: GetProductsResponse? = null

    private val mutableState = MutableStateFlow<SubscriptionState>(SubscriptionState.Unknown)

    /** Bare state — Loading / Active / Inactive / Error. No UI concerns. */
    override val state: StateFlow<SubscriptionState> = mutableState.asStateFlow()

    // Emitted once per subscription check.
    private val mutableEvents = MutableSharedFlow<SubscriptionScreenType>()
    override val events: SharedFlow<SubscriptionScreenType> = mutableEvents.asSharedFlow()

    // MutableStateFlow (not SharedFlow) so late observers pick up the current
    // value on subscribe.
    private val mutableInfo = MutableStateFlow<SubscriptionInfo?>(null)
    override val info: StateFlow<SubscriptionInfo?> = mutableInfo.asStateFlow()

    // Whether the device is flagged as trial-denied, kept hot for the app lifetime.
    override val screenType: StateFlow<Boolean>

    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Collected eagerly for the app lifetime. Readers see false until the first stored value
        // arrives.
        screenType = appPreferences.trialActivationDenied.flow
            .stateIn(scope, SharingStarted.Eagerly, initialValue = false)

        // Rehydrate last known subscription info AND state from disk so the
        // UI has something to render before the network check completes.
        scope.launch {
            appPreferences.cachedSubscriptionInfo.first()?.let { cached ->
                Timber.tag("SubscriptionManager").d("Loaded cached subscription info: ${cached.product}")
                mutableInfo.value = cached
            }
            appPreferences.cachedSubscriptionState.first()?.let { raw ->
                val restored: SubscriptionState? = when {
                    raw == "inactive" -> SubscriptionState.Inactive
                    raw.startsWith("active:") -> {
                        // Encoded by setState as "active:<product>:<expires>", e.g.
                        // "active:trial:1000" splits into ["active", "trial", "1000"]. A product
                        // code containing ':' leaves extra text in parts[2], which fails
                        // toLongOrNull, so nothing is restored.
                        val parts = raw.split(":", limit = 3)
                        if (parts.size == 3) {
                            parts[2].toLongOrNull()?.let { expires ->
                                SubscriptionState.Active(product = parts[1], expires = expires)
                            }
                        } else null
                    }
                    else -> null
                }
                // Unparseable or unrecognised cached values leave the state as Unknown, so the
                // first checkSubscription still passes through Loading.
                restored?.let {
                    Timber.tag("SubscriptionManager").d("Loaded cached subscription state: $it")
                    mutableState.value = it
                }
            }
        }
    }

    override suspend fun activateTrial(): TrialActivationOutcome {
        // Run the integrity pre-check before asking the backend for a trial.
        // A compromised device is stopped here.
        val integrity = integrityChecker.check()
        Timber.tag("SubscriptionManager").i(
            "Trial integrity check:\n${DeviceIntegrityChecker.buildReport()}"
        )
        // The denied flag is persisted so later checks turn TrialActivation into None. An
        // unavailable identifier below does not set it, so that case can be retried.
        if (integrity is DeviceIntegrityChecker.Result.Compromised) {
            Timber.tag("SubscriptionManager").w(
                "Trial pre-check blocked: reasons=${integrity.reasons}"
            )
            // Persist the block so [checkSubscription] won't pop the trial popup again.
            appPreferences.trialActivationDenied.set(true)
            return TrialActivationOutcome.IntegrityCheckFailed
        }

        // The FPJS visitor id identifies the device for trial activation.
        val identifier = fingerprint.getFpjsVisitorId()
        if (identifier == null) {
            Timber.tag("SubscriptionManager").w("Trial blocked: FPJS visitor id unavailable")
            return TrialActivationOutcome.IdentifierUnavailable
        }
        // Only the first 8 characters of the identifier are logged.
        Timber.tag("SubscriptionManager").i("Activating trial: identifier=${identifier.take(8)}…")
        val result = authRepository.activateTrial(
            ActivateTrialRequest(platform = "android", identifier = identifier)
        )
        val response = result.getOrNull()
        if (response != null) {
            applyActivatedSubscription(response.payload)
            Timber.tag("SubscriptionManager").i("Trial activated, expires=${response.payload.expires}")
            return TrialActivationOutcome.Success
        }
        val ex = result.exceptionOrNull()
        Timber.tag("SubscriptionManager").e(ex, "Trial activation failed")
        // Only this backend code locks the trial off. Any other failure returns Failure and leaves
        // the flag unset.
        if (ex is TrialActivationException &&
            ex.code == "TRIAL_ALREADY_ACTIVATED"
        ) {
            // The backend already granted a trial to this device: lock the trial popup off.
            appPreferences.trialActivationDenied.set(true)
            return TrialActivationOutcome.AlreadyActivated
        }
        return TrialActivationOutcome.Failure(ex?.message)
    }

    override suspend fun checkSubscription(): SubscriptionScreenType? {
        mutex.withLock {
            Timber.tag("SubscriptionManager").d("Checking subscription status")

            // Keep last-known active/inactive state while refreshing so the UI doesn't flash Loading.
            // Only transition to Loading when we have no prior resolved state (cold start).
            val current = mutableState.value
            // Unknown, Loading and Error all count as unresolved here, so a retry after an Error
            // shows Loading again.
            if (current !is SubscriptionState.Active && current !is SubscriptionState.Inactive) {
                mutableState.value = SubscriptionState.Loading
            }

            // Non-critical secondary fetch: don't let it bring the whole check to Error.
            authRepository.getProducts()
                .onSuccess {
                    products = it
                    Timber.tag("SubscriptionManager").d("Products loaded: ${products?.payload?.map { p -> p.code }}")
                }

            val subResult = authRepository.getSubscription()
            if (subResult.isFailure) {
                val ex = subResult.exceptionOrNull()
                Timber.tag("SubscriptionManager").e(ex, "Failed to get subscription")
                mutableState.value = SubscriptionState.Error(ex?.message ?: "Unknown error")
                return null
            }

            val subscription = subResult.getOrThrow()
            val payload = subscription.payload
            Timber.tag("SubscriptionManager").d("Subscription response: product=${payload?.product}, active=${payload?.active}")

            // Debug override: replace the real expires date before screen-type
            // determination. Only applied when the debug override flag is set.
            val effective = if (appPreferences.debugSubscriptionExpireOverride.flow.first()) {
                // The override applies only when the stored date is positive and a payload exists.
                // A zero date, or a response without a payload, falls through to the real
                // response.
                appPreferences.subscriptionExpireDate.flow.first()
                    .takeIf { it > 0L && payload != null }
                    ?.let { overrideExpires ->
                        Timber.tag("SubscriptionManager").d("Debug override: using expire date $overrideExpires")
                        // payload is non-null here because takeIf above already required it.
                        subscription.copy(payload = payload!!.copy(expires = overrideExpires))
                    }
            } else null

            return applyScreenAndState(effective ?: subscription)
        }
    }

    /**
     * Computes the effective screen type for [subscription] (apply prefs-flag
     * suppression for the trial-denied case), emits it on [events], and updates
     * [info] / [state] accordingly.
     */
    private suspend fun applyScreenAndState(
        subscription: GetSubscriptionResponse,
    ): SubscriptionScreenType {
        // screenTypeOf reads only the response and the clock. Suppression for devices already
        // denied a trial is applied only here.
        var screen = screenTypeOf(subscription)
        if (screen == SubscriptionScreenType.TrialActivation &&
            appPreferences.trialActivationDenied.flow.first()
        ) {
            Timber.tag("SubscriptionManager").d(
                "Suppressing TrialActivation popup: device flagged as trial-denied"
            )
            screen = SubscriptionScreenType.None
        }

        // Emit the event so the UI surfaces the matching screen.
        if (screen != SubscriptionScreenType.None &&
            screen != SubscriptionScreenType.ProExpired &&
            screen !is SubscriptionScreenType.Pro
        ) {
            // The event flow has no replay or buffer. With no collector the event is dropped. With
            // one, emit suspends until it is taken, and the mutex in checkSubscription stays held
            // meanwhile.
            mutableEvents.emit(screen)
        }

        val payload = subscription.payload
        val expires = payload?.expires
        // Active needs a payload, a non-null expires and isActive. Anything else is stored as
        // Inactive and the cached info is cleared.
        if (payload != null && expires != null && subscription.isActive()) {
            saveApiKeyAndActivateTerminal(payload.apiKey, expires)
            val resolvedInfo = createSubscriptionInfo(
                product = payload.product,
                expires = payload.expires,
                totalDays = products?.findByCode(payload.product)?.durationDays ?: 7,
                active = payload.active,
            )
            updateSubscriptionInfo(resolvedInfo)
            setState(SubscriptionState.Active(product = payload.product, expires = expires))
        } else {
            setState(SubscriptionState.Inactive)
            updateSubscriptionInfo(null)
        }

        return screen
    }

    // Stores the credentials from the trial activation response and publishes the trial as active.
    private suspend fun applyActivatedSubscription(payload: ActivateTrialResponse.Payload) {
        appPreferences.accessApiKey.set(payload.apiKey)
        appPreferences.setAccessRefreshTerminalTokensSync(payload.accessToken, payload.refreshToken)
        // Keep the stored expire date untouched while the debug override is enabled.
        if (!appPreferences.debugSubscriptionExpireOverride.flow.first()) {
            appPreferences.subscriptionExpireDate.set(payload.expires)
        }

        val productCode = "trial"
        val totalDays = products?.getTrialProduct()?.durationDays ?: 7

        val resolvedInfo = createSubscriptionInfo(
            product = productCode,
            expires = payload.expires,
            totalDays = totalDays,
            active = true,
        )

        updateSubscriptionInfo(resolvedInfo)
        setState(SubscriptionState.Active(product = productCode, expires = payload.expires))
    }

    private suspend fun saveApiKeyAndActivateTerminal(apiKey: String, expires: Long) {
        // Save apiKey only if it changed or terminal token missing
        val existingApiKey = appPreferences.accessApiKey.flow.first()
        val existingTerminalToken = appPreferences.accessTerminalToken.flow.first()
        // Activation is skipped only when the key is unchanged and a non-blank terminal token is
        // stored. The expire date is still refreshed in that branch.
        if (apiKey != existingApiKey || existingTerminalToken.isBlank()) {
            Timber.tag("SubscriptionManager").d("Saving apiKey and activating terminal")
            appPreferences.accessApiKey.set(apiKey)
        } else {
            Timber.tag("SubscriptionManager").d("ApiKey unchanged and terminal token exists, skipping activation")
            if (!appPreferences.debugSubscriptionExpireOverride.flow.first()) {
                appPreferences.subscriptionExpireDate.set(expires)
            }
            return
        }
        // Keep the stored expire date untouched while the debug override is enabled.
        if (!appPreferences.debugSubscriptionExpireOverride.flow.first()) {
            appPreferences.subscriptionExpireDate.set(expires)
        }

        // Activate terminal and save tokens
        val activateResult = authRepository.activateTerminal(ActivateTerminalRequest(apiKey = apiKey))
        // On failure the stored terminal tokens stay as they were, while the new apiKey and expire
        // date are already saved.
        if (activateResult.isFailure) {
            Timber.tag("SubscriptionManager").e(activateResult.exceptionOrNull(), "Failed to activate terminal")
            return
        }

        val tokens = activateResult.getOrThrow().payload
        appPreferences.setAccessRefreshTerminalTokensSync(tokens.accessToken, tokens.refreshToken)
        Timber.tag("SubscriptionManager").i("Terminal activated successfully")
    }

    private suspend fun updateSubscriptionInfo(subscriptionInfo: SubscriptionInfo?) {
        mutableInfo.value = subscriptionInfo
        appPreferences.setCachedSubscriptionInfo(subscriptionInfo)
        Timber.tag("SubscriptionManager").d("Updated and cached subscription info: ${subscriptionInfo?.product}")
    }

    private suspend fun setState(newState: SubscriptionState) {
        mutableState.value = newState
        val encoded = when (newState) {
            is SubscriptionState.Active -> "active:${newState.product}:${newState.expires}"
            is SubscriptionState.Inactive -> "inactive"
            else -> null
        }
        appPreferences.setCachedSubscriptionState(encoded)
    }

    /**
     * All expires values are Unix seconds: they are compared with currentTimeMillis / 1000 and
     * multiplied by 1000 for Date.
     */
    companion object {
        fun createSubscriptionInfo(
            product: String,
            expires: Long?,
            totalDays: Int,
            active: Boolean,
        ): SubscriptionInfo {
            val isPro = product == "pro"
            val isTrial = product == "trial"
            // Any product other than "pro" is labelled "Trial".
            val productName = if (isPro) "Professional" else "Trial"

            // With no expiry, the day counters, end date and progress are all left null.
            if (expires == null) {
                return SubscriptionInfo(
                    product = product,
                    productName = productName,
                    isPro = isPro,
                    isTrial = isTrial,
                    isActive = active,
                    expires = expires,
                    totalDays = totalDays,
                    currentDay = null,
                    daysRemaining = null,
                    endsOnDate = null,
                    progress = null,
                )
            }

            val now = System.currentTimeMillis() / 1000
            val diffSeconds = expires - now
            // Whole days remaining, rounded down. 2.5 days left (216000 s) gives 2. A past expiry
            // gives 0.
            val daysLeft = if (diffSeconds < 0) 0 else (diffSeconds / 86400).toInt()

            // currentDay: total - daysLeft, clamped to [1, total]
            val elapsedDays = totalDays - daysLeft
            // With totalDays 7 and daysLeft 2, currentDay is 5. A daysLeft above totalDays, e.g.
            // 10, makes elapsedDays -3, which is clamped to day 1.
            val currentDay = elapsedDays.coerceIn(1, totalDays)

            // Uses the device's default locale and time zone, so the same expiry can render a
            // different day on another device.
            val endsOn = SimpleDateFormat("dd MMM", Locale.getDefault())
                .format(Date(expires * 1000))

            val progress = if (totalDays > 0) {
                // With totalDays 7 and daysLeft 2, this is 5/7 ≈ 0.71. A negative elapsedDays is
                // clamped to 0 below, and an expired plan reaches 1.
                elapsedDays.toFloat() / totalDays.toFloat()
            } else {
                1.0f
            }

            return SubscriptionInfo(
                product = product,
                productName = productName,
                isPro = isPro,
                isTrial = isTrial,
                isActive = active,
                expires = expires,
                totalDays = totalDays,
                currentDay = currentDay,
                daysRemaining = daysLeft,
                endsOnDate = endsOn,
                progress = progress.coerceIn(0f, 1f),
            )
        }

        fun screenTypeOf(subscription: GetSubscriptionResponse): SubscriptionScreenType {
            // A response without a payload means no subscription exists yet, so the trial offer is
            // shown.
            val payload = subscription.payload
                ?: return SubscriptionScreenType.TrialActivation

            val product = payload.product
            val expires = payload.expires

            if (product == "pro") {
                // An inactive pro plan reports ProExpired whatever its expiry.
                if (!payload.active) {
                    return SubscriptionScreenType.ProExpired
                }
                // An active pro plan with no expiry, with an expiry already past, or with more
                // than 24 h left maps to None.
                if (expires != null) {
                    val now = System.currentTimeMillis() / 1000
                    val secondsLeft = expires - now
                    if (secondsLeft > 0) {
                        val hoursLeft = secondsLeft / 3600
                        if (hoursLeft <= 24) {
                            val daysLeft = (secondsLeft / 86400).toInt()
                            // hoursLeft ≤ 24 keeps secondsLeft under 90000, so daysLeft is 0 or 1.
                            // With 5 h left the division gives 0, which is raised to 1.
                            return SubscriptionScreenType.ProExpiring(daysRemaining = if (daysLeft < 1) 1 else daysLeft)
                        }
                    }
                }
            } else if (product == "trial") {
                // Unlike pro, a trial with no expiry is treated as expired.
                if (!payload.active || expires == null) {
                    return SubscriptionScreenType.TrialExpired
                }
                val now = System.currentTimeMillis() / 1000
                val secondsLeft = expires - now
                if (secondsLeft <= 0) {
                    return SubscriptionScreenType.TrialExpired
                }
                val hoursLeft = secondsLeft / 3600
                if (hoursLeft <= 24) {
                    val daysLeft = (secondsLeft / 86400).toInt()
                    // Same rounding as the pro case: under a day left still reports 1.
                    return SubscriptionScreenType.TrialExpiring(daysRemaining = if (daysLeft < 1) 1 else daysLeft)
                }
            }

            // Product codes other than "pro" and "trial" always map to None.
            return SubscriptionScreenType.None
        }
    }
}
