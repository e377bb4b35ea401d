package com.callevik.core.preferences

/**
 * String properties are nullable, so they may yield null; the Boolean, Int and Long properties
 * always yield a value.
 */
interface AppPreferencesProvider {

    val firstStringPreference: PreferenceProperty<String?>
    val firstBooleanPreference: PreferenceProperty<Boolean>
    val secondBooleanPreference: PreferenceProperty<Boolean>
    val intPreference: PreferenceProperty<Int>
    val secondStringPreference: PreferenceProperty<String?>
    val longPreference: PreferenceProperty<Long>
    val thirdStringPreference: PreferenceProperty<String?>
    val fourthStringPreference: PreferenceProperty<String?>
    val fifthStringPreference: PreferenceProperty<String?>
    val thirdBooleanPreference: PreferenceProperty<Boolean>
}
