/*
 * Keeps the app's settings, login tokens, debug switches and small caches in a single Preferences
 * DataStore file. Simple values are exposed as DataStoreProperty objects built from a key, a
 * default and the shared store. Structured values (subscription info, symbol order, countries,
 * last prices) are written as JSON strings with one shared Gson and read back through Flows that
 * map each snapshot of the store. Every read Flow swaps a read Exception for empty preferences, so
 * it falls back to its "no value" result instead of failing.
 */
package com.callevik.uniqunits.util.preferences

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevik.profile.api.subscription.SubscriptionInfo
import javax.inject.Singleton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate yields one DataStore per process for this file name; a second
 * DataStore opened on the same file is not allowed by the library. Renaming the file starts from
 * empty settings.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings168")

@Singleton
class AppPreferences(context: Context) {

    // The string names below are what is stored on disk. Changing one makes values saved under the
    // old name unreachable, which reads then treat as absent.
    companion object {

        private val CACHED_SUBSCRIPTION_INFO_KEY = stringPreferencesKey("cached_subscription_info")

        private val CACHED_SUBSCRIPTION_STATE_KEY = stringPreferencesKey("cached_subscription_state")

        private val EMAIL_KEY                        = stringPreferencesKey("user_email")
        private val REMEMBER_ME_KEY                  = booleanPreferencesKey("remember_me")
        private val CRM_ACCESS_TOKEN_KEY             = stringPreferencesKey("user_crm_access_token")
        private val CRM_REFRESH_TOKEN_KEY            = stringPreferencesKey("user_crm_refresh_token")
        private val CRM_API_KEY                      = stringPreferencesKey("crm_api_key")
        private val TERMINAL_ACCESS_TOKEN_KEY        = stringPreferencesKey("user_terminal_access_token")
        private val TERMINAL_REFRESH_TOKEN_KEY       = stringPreferencesKey("user_terminal_refresh_token")
        private val LOGIN_KEY                        = stringPreferencesKey("user_login")
        private val REGION_KEY                       = stringPreferencesKey("user_region_code")
        private val LAST_OPENED_SYMBOL_NAME_KEY      = stringPreferencesKey("last_opened_symbol_name")
        private val RISK_LIMIT_KEY                   = stringPreferencesKey("risk_limit_amount")
        private val DEVELOPER_MODE_KEY               = booleanPreferencesKey("user_developer_mode")
        private val USE_ASK_SPOT_KEY                 = booleanPreferencesKey("ask_spot_enabled")
        private val SYMBOLS_ORDER_NUM_KEY            = stringPreferencesKey("symbols_order_num")
        private val SYMBOL_CHIPS_VISIBLE_KEY         = booleanPreferencesKey("symbol_chips_visible")
        private val APP_ONBOARDING_COMPLETED_KEY     = booleanPreferencesKey("onboarding_completed")
        private val LEARN_ONBOARDING_COMPLETED_KEY   = booleanPreferencesKey("learn_onboarding_completed")
        private val CASES_ONBOARDING_COMPLETED_KEY   = booleanPreferencesKey("cases_onboarding_completed")
        private val LEARN_CASES_POPUP_SHOWN_KEY      = booleanPreferencesKey("learn_cases_popup_shown")
        private val IS_TRIAL_ACTIVATED_KEY           = booleanPreferencesKey("is_trial_activated")
        private val TRIAL_ACTIVATION_DENIED_KEY      = booleanPreferencesKey("trial_activation_denied")
        private val SHOW_REQUEST_METRICS_KEY         = booleanPreferencesKey("show_request_metrics")
        private val SHOW_CHART_FPS_KEY               = booleanPreferencesKey("show_chart_fps")
        private val GUIDEBOOK_EDIT_MODE_KEY          = booleanPreferencesKey("guidebook_edit_mode")
        private val UNLOCK_ALL_CHAPTERS_KEY          = booleanPreferencesKey("unlock_all_chapters")
        private val ALLOW_LESSON_SCREENSHOTS_KEY     = booleanPreferencesKey("allow_lesson_screenshots")
        private val SHOW_EXTENDED_ATR_ANALYTICS_KEY  = booleanPreferencesKey("show_extended_atr_analytics")
        private val ATR_HALF_PERIOD_OFFSET_KEY       = booleanPreferencesKey("atr_half_period_offset")
        private val SHOW_CHART_SNAPSHOT_KEY          = booleanPreferencesKey("show_chart_snapshot")
        private val TOUCH_LEVEL_INFO_KEY             = booleanPreferencesKey("touch_level_info")
        private val DEBUG_SETTINGS_UNLOCKED_KEY      = booleanPreferencesKey("debug_settings_unlocked")
        private val DEBUG_SUBSCRIPTION_EXPIRE_OVERRIDE_KEY = booleanPreferencesKey("debug_subscription_expire_override")
        private val DEBUG_FINAL_TEST_CORRECT_ANSWERS_OVERRIDE_KEY = booleanPreferencesKey("debug_final_test_correct_answers_override")
        private val DEBUG_FINAL_TEST_CORRECT_ANSWERS_COUNT_KEY = longPreferencesKey("debug_final_test_correct_answers_count")
        private val DEBUG_FINAL_TEST_LAST_ANSWER_OVERRIDE_KEY = booleanPreferencesKey("debug_final_test_last_answer_override")
        private val DEBUG_FINAL_TEST_LAST_ANSWER_EPOCH_KEY    = longPreferencesKey("debug_final_test_last_answer_epoch")
        private val PRO_EXPIRING_LAST_SHOWN_KEY      = longPreferencesKey("pro_expiring_last_shown_timestamp")
        private val COMPRESSION_FORMAT_KEY           = stringPreferencesKey("compression_format")

        private val SERVER_IP_KEY                    = stringPreferencesKey("server_ip")

        /**
         * Public because it also serves as the default for serverIp below.
         */
        val PRODUCTION_API_URL = "https://api.service-host.example/v1"

        private val SUBSCRIPTION_EXPIRE_DATE_KEY  = longPreferencesKey("token_expire_date")
        private val TRADING_ACCOUNT_ID_KEY        = longPreferencesKey("user_trading_account_id")
        private val LAST_OPENED_SYMBOL_ID_KEY     = longPreferencesKey("last_opened_symbol_id")
    }

    // Every flow, setter and property in this class reads and writes through this one instance, so
    // all edits go through the same serialized store.
    internal val dataStore: DataStore<Preferences> = context.settingsDataStore

    internal val gson = Gson()

    // Gson needs a concrete TypeToken subclass to keep the generic element types that erasure
    // would drop; without it the pairs would come back as untyped maps.
    class SymbolsOrderNum : TypeToken<ArrayList<Pair<Long, Int>>>()

    class MergeCachedLastPricesType : TypeToken<MutableMap<String, Double>>()

    // Emits null when the key is missing, holds an empty string, or holds JSON that Gson cannot
    // turn into SubscriptionInfo. Each new snapshot of the store is parsed again.
    val cachedSubscriptionInfo = dataStore.data.catch {
        if (it is Exception) emit(emptyPreferences())
    }.map {
        val cachedSubscriptionInfoJson = it[CACHED_SUBSCRIPTION_INFO_KEY] ?: ""
        if (cachedSubscriptionInfoJson.isEmpty()) {
            null
        } else {
            try {
                gson.fromJson(cachedSubscriptionInfoJson, SubscriptionInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    // Gives the stored string as is, or null when the key is absent.
    val cachedSubscriptionState = dataStore.data.catch {
        if (it is Exception) emit(emptyPreferences())
    }.map {
        it[CACHED_SUBSCRIPTION_STATE_KEY]
    }

    // A null state or info removes the key, so readers get null back.
    suspend fun setCachedSubscriptionState(subscriptionState: String?) {
        dataStore.edit {
            if (subscriptionState == null) it -= CACHED_SUBSCRIPTION_STATE_KEY
            else it[CACHED_SUBSCRIPTION_STATE_KEY] = subscriptionState
        }
    }

    // Stored as Gson JSON, so any field added to SubscriptionInfo must survive a Gson round trip
    // for cachedSubscriptionInfo to read it.
    suspend fun setCachedSubscriptionInfo(subscriptionInfo: SubscriptionInfo?) {
        dataStore.edit {
            if (subscriptionInfo == null) it -= CACHED_SUBSCRIPTION_INFO_KEY
            else it[CACHED_SUBSCRIPTION_INFO_KEY] = gson.toJson(subscriptionInfo)
        }
    }

    // The country list the auth part caches (code -> name); read back through CountriesFlow.
    suspend fun setCachedCountries(countries: Map<String, String>) {
        // The key is built inline rather than taken from the companion. The map is stored as one
        // JSON object, e.g. {"DE":"Germany"}.
        dataStore.edit {
            it[stringPreferencesKey("cached_countries")] = gson.toJson(countries)
        }
    }

    // Each property pairs a key with the value given as its second argument and the shared store.
    // Note the non-obvious ones: rememberMe starts at true, and lastOpenedSymbolName and riskLimit
    // have non-empty strings.
    val email              = DataStoreProperty(EMAIL_KEY, "", dataStore)
    val rememberMe         = DataStoreProperty(REMEMBER_ME_KEY, true, dataStore)
    val accessCrmToken     = DataStoreProperty(CRM_ACCESS_TOKEN_KEY, "", dataStore)
    val refreshCrmToken    = DataStoreProperty(CRM_REFRESH_TOKEN_KEY, "", dataStore)
    val accessApiKey       = DataStoreProperty(CRM_API_KEY, "", dataStore)
    val accessTerminalToken = DataStoreProperty(TERMINAL_ACCESS_TOKEN_KEY, "", dataStore)
    val refreshTerminalToken = DataStoreProperty(TERMINAL_REFRESH_TOKEN_KEY, "", dataStore)


    val login               = DataStoreProperty(LOGIN_KEY, "", dataStore)
    val regionCode          = DataStoreProperty(REGION_KEY, "", dataStore)
    val lastOpenedSymbolName= DataStoreProperty(LAST_OPENED_SYMBOL_NAME_KEY, "EURUSD", dataStore)
    val riskLimit           = DataStoreProperty(RISK_LIMIT_KEY, "100", dataStore)
    val isDebugMode         = DataStoreProperty(DEVELOPER_MODE_KEY, false, dataStore)
    val askSpotEnabled      = DataStoreProperty(USE_ASK_SPOT_KEY, false, dataStore)
    val isSymbolChipsVisible = DataStoreProperty(SYMBOL_CHIPS_VISIBLE_KEY, false, dataStore)
    val appOnboardingCompleted = DataStoreProperty(APP_ONBOARDING_COMPLETED_KEY, false, dataStore)
    val learnOnboardingCompleted = DataStoreProperty(LEARN_ONBOARDING_COMPLETED_KEY, false, dataStore)
    val casesOnboardingCompleted = DataStoreProperty(CASES_ONBOARDING_COMPLETED_KEY, false, dataStore)
    val learnCasesPopupShown = DataStoreProperty(LEARN_CASES_POPUP_SHOWN_KEY, false, dataStore)
    val isTrialActivated = DataStoreProperty(IS_TRIAL_ACTIVATED_KEY, false, dataStore)
    val trialActivationDenied = DataStoreProperty(TRIAL_ACTIVATION_DENIED_KEY, false, dataStore)
    val showRequestMetrics = DataStoreProperty(SHOW_REQUEST_METRICS_KEY, false, dataStore)
    val showChartFps = DataStoreProperty(SHOW_CHART_FPS_KEY, false, dataStore)
    val guidebookEditMode = DataStoreProperty(GUIDEBOOK_EDIT_MODE_KEY, false, dataStore)
    val unlockAllChapters = DataStoreProperty(UNLOCK_ALL_CHAPTERS_KEY, false, dataStore)
    val allowLessonScreenshots = DataStoreProperty(ALLOW_LESSON_SCREENSHOTS_KEY, false, dataStore)
    val showExtendedAtrAnalytics = DataStoreProperty(SHOW_EXTENDED_ATR_ANALYTICS_KEY, true, dataStore)
    val atrHalfPeriodOffset = DataStoreProperty(ATR_HALF_PERIOD_OFFSET_KEY, true, dataStore)
    val showChartSnapshot = DataStoreProperty(SHOW_CHART_SNAPSHOT_KEY, false, dataStore)
    val touchLevelInfo = DataStoreProperty(TOUCH_LEVEL_INFO_KEY, false, dataStore)
    val debugSettingsUnlocked = DataStoreProperty(DEBUG_SETTINGS_UNLOCKED_KEY, false, dataStore)
    val debugSubscriptionExpireOverride = DataStoreProperty(DEBUG_SUBSCRIPTION_EXPIRE_OVERRIDE_KEY, false, dataStore)
    val debugFinalTestCorrectAnswersOverride = DataStoreProperty(DEBUG_FINAL_TEST_CORRECT_ANSWERS_OVERRIDE_KEY, false, dataStore)
    // These numeric entries use long keys, so a value must be a Long (0L), not an Int.
    val debugFinalTestCorrectAnswersCount = DataStoreProperty(DEBUG_FINAL_TEST_CORRECT_ANSWERS_COUNT_KEY, 0L, dataStore)
    val debugFinalTestLastAnswerOverride = DataStoreProperty(DEBUG_FINAL_TEST_LAST_ANSWER_OVERRIDE_KEY, false, dataStore)
    val debugFinalTestLastAnswerEpoch = DataStoreProperty(DEBUG_FINAL_TEST_LAST_ANSWER_EPOCH_KEY, 0L, dataStore)
    val proExpiringLastShownTimestamp = DataStoreProperty(PRO_EXPIRING_LAST_SHOWN_KEY, 0L, dataStore)
    val compressionFormat = DataStoreProperty(COMPRESSION_FORMAT_KEY, "ZSTD", dataStore)

    // The type argument is spelled out. The value given alongside the key is the production URL
    // constant.
    val serverIp = DataStoreProperty<String>(SERVER_IP_KEY, PRODUCTION_API_URL, dataStore)


    val subscriptionExpireDate = DataStoreProperty(SUBSCRIPTION_EXPIRE_DATE_KEY, 0L, dataStore)

    val userTradingAccount = DataStoreProperty(TRADING_ACCOUNT_ID_KEY, 0L, dataStore)
    // Starts at 1L rather than 0L like the other ids.
    val lastOpenedSymbolId = DataStoreProperty(LAST_OPENED_SYMBOL_ID_KEY, 1L, dataStore)


    // Serialized before edit so the transaction block only writes. Gson writes each Pair by its
    // fields, e.g. [(5L, 2)] becomes [{"first":5,"second":2}].
    suspend fun setSymbolsOrderNum(symbolsOrderNum: ArrayList<Pair<Long, Int>>) {
        val symbolsOrderNumJson = gson.toJson(symbolsOrderNum)
        dataStore.edit {
            it[SYMBOLS_ORDER_NUM_KEY] = symbolsOrderNumJson
        }
    }

    val symbolsOrderNum = dataStore.data.catch {
        if (it is Exception) emit(emptyPreferences())
    }.map {
        // A missing key becomes an empty string. Gson parses an empty string to null, so a store
        // with no saved order emits null, and malformed JSON also ends in null.
        val symbolsNumOrderJson: String = it[SYMBOLS_ORDER_NUM_KEY] ?: ""
        try {
            gson.fromJson<ArrayList<Pair<Long, Int>>>(symbolsNumOrderJson, SymbolsOrderNum().type)
        } catch (_: Exception) {
            null
        }
    }


    @SuppressLint("CheckResult")
    suspend fun setAccessRefreshTerminalTokensSync(
        access: String,
        refresh: String
    ) {
        // Both tokens are written in one edit transaction, so a reader never sees a new access
        // token next to an old refresh token.
        dataStore.edit {
            it[TERMINAL_ACCESS_TOKEN_KEY] = access
            it[TERMINAL_REFRESH_TOKEN_KEY] = refresh
        }
    }

    // Reads the "countries" key. A missing key short-circuits to null through let, and malformed
    // JSON gives null. The list is parsed without an element type, so Gson picks its default
    // element types, e.g. numbers as Double.
    val cachedCountries = dataStore.data.catch {
        if (it is Exception) emit(emptyPreferences())
    }.map {
        it[stringPreferencesKey("countries")]?.let { countries ->
            try {
                gson.fromJson(countries, MutableList::class.java)
            } catch (_: Exception) {
                null
            }
        }
    }

    // This flow emits a map in every case: a missing key passes null to Gson, which returns null
    // and falls back to an empty map, and bad JSON also yields an empty map.
    val cachedLastPrices = dataStore.data.catch {
        if (it is Exception) emit(emptyPreferences())
    }.map {
        val pairs = it[stringPreferencesKey("cached_last_prices")]
        try {
            gson.fromJson<MutableMap<String, Double>>(pairs, MergeCachedLastPricesType().type)
                ?: mutableMapOf<String, Double>()
        } catch (_: Exception) {
            mutableMapOf<String, Double>()
        }
    }

    // Adds prices to the stored map rather than replacing it; incoming entries overwrite stored
    // ones with the same symbol. Example: stored {"EURUSD":1.08}, partial
    // {"EURUSD":1.09,"GBPUSD":1.27} gives {"EURUSD":1.09,"GBPUSD":1.27}.
    suspend fun mergeCachedLastPrices(
        partialPrices: Map<String, Double>
    ) {
        // An empty input changes nothing, so it returns before opening a write transaction.
        if (partialPrices.isEmpty()) return

        val key = stringPreferencesKey("cached_last_prices")
        // Same type as MergeCachedLastPricesType, built here as an anonymous token.
        val type = object : TypeToken<MutableMap<String, Double>>() {}.type
        // Reading and writing happen inside one edit, which DataStore runs one at a time, so two
        // merges running together cannot drop each other's entries.
        dataStore.edit {
            // When nothing is stored yet, Gson returns null for the null string and the merge
            // starts from an empty map.
            val currentPrices = gson.fromJson<MutableMap<String, Double>>(
                it[key],
                type
            ) ?: mutableMapOf()
            currentPrices.putAll(partialPrices)
            it[key] = gson.toJson(currentPrices)
        }
    }
}
