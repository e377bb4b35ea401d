package com.callevik.profile.impl.presentation.language

/** The languages the app ships texts for; [tag] is the locale tag the host applies. */
enum class AppLanguage(val tag: String, val label: String) {
    ENGLISH("en", "English"),
    RUSSIAN("ru", "Русский"),
}
