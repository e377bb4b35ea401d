/*
 * Backs a debug settings screen by reading device identifiers and exposing stored preferences as
 * StateFlows for the UI. The init block builds a fingerprint snapshot synchronously, then fills in
 * the visitor id from a coroutine. Each exposed flag or value is a preference flow turned into a
 * StateFlow, with a fixed default shown until the preference emits. The suspend setters write
 * override flags together with their values, and the subscription setters then trigger a
 * subscription re-check.
 */
package com.callevik.uniqunits.presentation.screens.debug

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.data.chart.preferences.CompressionFormat
import com.callevik.uniqunits.domain.SubscriptionManager
import com.callevik.uniqunits.util.DeviceFingerprint
import com.callevik.uniqunits.util.preferences.AppPreferences
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DebugSettingsViewModel(
    internal val preferences: AppPreferences,
    private val fingerprint: DeviceFingerprint,
    private val subscriptionManager: SubscriptionManager,
) : ViewModel() {

    /**
     * fpjsResolved stays false until the async visitor-id lookup in init returns, and after that
     * fpjsVisitorId may still be null if the lookup produced none.
     */
    data class FingerprintInfo(
        val hash: String,
        val shortHash: String,
        val androidId: String?,
        val widevineDrmId: String?,
        val gsfId: String?,
        val fpjsVisitorId: String?,
        val fpjsResolved: Boolean,
        val model: String,
    )

    /**
     * Starts as null, but init assigns a value before construction finishes, so observers of a
     * built instance see a non-null snapshot.
     */
    private val _fingerprintState = MutableStateFlow<FingerprintInfo?>(null)
    val fingerprintInfo: StateFlow<FingerprintInfo?> = _fingerprintState.asStateFlow()

    init {
        /**
         * A cached legacyId is reused; otherwise generateLegacyHash computes one and also writes
         * it back to legacyId.
         */
        val hash = fingerprint.legacyId ?: generateLegacyHash()
        val components = fingerprint.collectComponents()
        _fingerprintState.value = FingerprintInfo(
            hash = hash,
            shortHash = hash.take(16),
            androidId = components.androidId,
            widevineDrmId = components.widevineDrmId,
            gsfId = components.gsfId,
            fpjsVisitorId = null,
            fpjsResolved = false,
            model = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
        )
        /**
         * The copy is taken from the current value when the lookup finishes, so it keeps every
         * field set above and changes only the two visitor-id fields.
         */
        viewModelScope.launch {
            val visitorId = fingerprint.getFpjsVisitorId()
            _fingerprintState.value = _fingerprintState.value?.copy(fpjsVisitorId = visitorId, fpjsResolved = true)
        }
    }

    // SHA-256 over the device identifiers, cached on the fingerprint instance
    private fun generateLegacyHash(): String {
        val fingerprintComponents = fingerprint.collectComponents()
        // listOfNotNull drops missing identifiers before joining, so with gsfId null the string
        // goes straight from widevineDrmId to Build.FINGERPRINT and yields a different hash.
        val components = listOfNotNull(
            fingerprintComponents.androidId, fingerprintComponents.widevineDrmId, fingerprintComponents.gsfId,
            Build.FINGERPRINT, Build.BOARD, Build.BRAND,
            Build.DEVICE, Build.HARDWARE, Build.MANUFACTURER,
            Build.MODEL, Build.PRODUCT,
        ).joinToString("|")
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(components.toByteArray())
        // Each of the 32 digest bytes becomes two lowercase hex digits, because Formatter treats a
        // negative Byte as unsigned, giving 64 characters.
        val result = hash.joinToString("") { "%02x".format(it) }
        fingerprint.legacyId = result
        return result
    }

    /**
     * Property initializers run after the init block above, so init must not read any of these
     * flows. WhileSubscribed(5000) keeps the preference being collected for 5 seconds after the
     * last collector leaves.
     */
    val compressionFormat: StateFlow<CompressionFormat> =
        preferences.compressionFormat.flow
            .map { CompressionFormat.fromName(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CompressionFormat.JSON)

    /**
     * Each Boolean below passes through the preference named in its initializer unchanged,
     * defaulting to false until that preference emits.
     */
    val finalTestEnabled: StateFlow<Boolean> =
        preferences.showRequestMetrics.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val subscriptionDebugEnabled: StateFlow<Boolean> =
        preferences.showChartFps.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val expiryEnabled: StateFlow<Boolean> =
        preferences.showExtendedAtrAnalytics.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * This is the only flag here whose default is true.
     */
    val subscriptionActive: StateFlow<Boolean> =
        preferences.atrHalfPeriodOffset.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    val finalTestUnlocked: StateFlow<Boolean> =
        preferences.guidebookEditMode.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val subscriptionLocked: StateFlow<Boolean> =
        preferences.unlockAllChapters.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val debugPaywall: StateFlow<Boolean> =
        preferences.showChartSnapshot.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val debugBanner: StateFlow<Boolean> =
        preferences.touchLevelInfo.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val debugSkipOnboarding: StateFlow<Boolean> =
        preferences.allowLessonScreenshots.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val apiBaseUrl: StateFlow<String> =
        preferences.serverIp.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "https://api.server.example/v1")

    val subscriptionOverride: StateFlow<Boolean> =
        preferences.debugSubscriptionExpireOverride.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val finalTestCompleted: StateFlow<Boolean> =
        preferences.debugFinalTestCorrectAnswersOverride.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The stored Long is narrowed with toInt, so values outside the Int range wrap instead of
     * failing.
     */
    val correctAnswersCount: StateFlow<Int> =
        preferences.debugFinalTestCorrectAnswersCount.flow
            .map { it.toInt() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val finalTestDateSet: StateFlow<Boolean> =
        preferences.debugFinalTestLastAnswerOverride.flow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The stored value is in epoch seconds, and 0 means no date is set. A value of 90 becomes
     * Date(90000) before it is formatted.
     */
    val finalTestLastAnswerDate: StateFlow<String> =
        preferences.debugFinalTestLastAnswerEpoch.flow
            .map { epoch ->
                if (epoch == 0L) "Not set"
                else dateFormat.format(Date(epoch * 1000))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "Not set")

    val subscriptionExpireDate: StateFlow<String> =
        preferences.subscriptionExpireDate.flow
            .map { epoch ->
                if (epoch == 0L) "Not set"
                else dateFormat.format(Date(epoch * 1000))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "Not set")

    /**
     * The override flag is written first, then the count is stored as a Long.
     */
    suspend fun setDebugFinalTestCorrectAnswersCount(count: Int) {
        preferences.debugFinalTestCorrectAnswersOverride.set(true)
        preferences.debugFinalTestCorrectAnswersCount.set(count.toLong())
    }

    /**
     * Returns false either when parse returns null or when it throws, and the thrown exception is
     * caught below. Dividing milliseconds by 1000 stores whole seconds, which matches the minute
     * precision of the pattern.
     */
    suspend fun setDebugFinalTestLastAnswerDate(dateStr: String): Boolean {
        return try {
            val date = dateFormat.parse(dateStr) ?: return false
            val epoch = date.time / 1000
            preferences.debugFinalTestLastAnswerOverride.set(true)
            preferences.debugFinalTestLastAnswerEpoch.set(epoch)
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun setDebugSubscriptionExpireDate(dateStr: String): Boolean {
        return try {
            val date = dateFormat.parse(dateStr) ?: return false
            val epoch = date.time / 1000
            preferences.debugSubscriptionExpireOverride.set(true)
            preferences.subscriptionExpireDate.set(epoch)
            // The re-check is launched only after both preferences are written, so it reads the
            // new values. It is not awaited, so this function returns true before the check
            // finishes, and failures inside the check are not caught by this try.
            viewModelScope.launch {
                subscriptionManager.checkSubscription()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same fire-and-forget re-check as above, so turning the override off also re-runs
     * subscription evaluation.
     */
    suspend fun setDebugSubscriptionExpireOverride(enabled: Boolean) {
        preferences.debugSubscriptionExpireOverride.set(enabled)
        viewModelScope.launch {
            subscriptionManager.checkSubscription()
        }
    }

    companion object {
        /**
         * Every instance shares this single formatter. It uses the device locale and default time
         * zone, so both parsed epochs and displayed dates depend on the device's time zone.
         */
        private val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    }
}
