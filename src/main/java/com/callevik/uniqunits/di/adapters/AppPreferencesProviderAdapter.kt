/*
 * Exposes app preferences through the AppPreferencesProvider interface by wrapping each
 * DataStoreProperty from AppPreferences in a DataStorePropertyWrapper. As a singleton, it builds
 * one wrapper per preference at construction, and reads and writes go straight through to the
 * underlying store.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.core.preferences.AppPreferencesProvider
import com.callevik.core.preferences.PreferenceProperty
import com.callevik.uniqunits.util.preferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Adapter that wraps AppPreferences' DataStoreProperty as PreferenceProperty
 */
@Singleton
class AppPreferencesProviderAdapter @Inject constructor(
    preferences: AppPreferences
) : AppPreferencesProvider {

    /**
     * Each override is created once in the initializer, so every caller shares the same wrapper
     * instance for a given preference.
     */
    override val learnOnboardingCompleted: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.learnOnboardingCompleted)

    override val showChartSnapshot: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.showChartSnapshot)

    override val touchLevelInfo: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.touchLevelInfo)

    init {
        // This wrapper is built but neither stored nor exposed
        DataStorePropertyWrapper(preferences.lastOpenedSymbolId)
    }

    override val atrHalfPeriodOffset: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.atrHalfPeriodOffset)

    override val showExtendedAtrAnalytics: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.showExtendedAtrAnalytics)

    /**
     * Unlike the Boolean flags, this value is a String, so callers must parse it themselves.
     */
    override val riskLimit: PreferenceProperty<String> =
        DataStorePropertyWrapper(preferences.riskLimit)

    override val debugSettingsUnlocked: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.debugSettingsUnlocked)
    /**
     * These properties follow the same pattern: one wrapper per preference, with no extra state
     * kept here.
     */
    override val lastOpenedSymbolName: PreferenceProperty<String> =
        DataStorePropertyWrapper(preferences.lastOpenedSymbolName)
    override val showChartFps: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.showChartFps)
    override val isDebugMode: PreferenceProperty<Boolean> =
        DataStorePropertyWrapper(preferences.isDebugMode)
}
