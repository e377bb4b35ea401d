package com.callevik.core.preferences

/**
 * The app's preferences that feature parts read and write; each always yields a value (the stored
 * one or its default).
 */
interface AppPreferencesProvider {

    val learnOnboardingCompleted: PreferenceProperty<Boolean>
    val showChartSnapshot: PreferenceProperty<Boolean>
    val touchLevelInfo: PreferenceProperty<Boolean>
    val atrHalfPeriodOffset: PreferenceProperty<Boolean>
    val showExtendedAtrAnalytics: PreferenceProperty<Boolean>
    val riskLimit: PreferenceProperty<String>
    val debugSettingsUnlocked: PreferenceProperty<Boolean>
    val lastOpenedSymbolName: PreferenceProperty<String>
    val showChartFps: PreferenceProperty<Boolean>
    val isDebugMode: PreferenceProperty<Boolean>
}
