package com.callevik.profile.impl.presentation

/**
 * Initial profile state loader
 */
internal suspend fun ProfileViewModel.loadProfileState() {
    // Reads run one after another; if any of them throws, setState is never reached and the state
    // keeps all its previous values.
    val name = preferencesProvider.getLocale()
    val email = preferencesProvider.collectSettings()
    val avatar = preferencesProvider.getUsername()
    val notifications = preferencesProvider.isAppLockEnabled()
    val version = preferencesProvider.getAppVersion()
    val isDebug = preferencesProvider.isDevModeEnabled()
    val theme = preferencesProvider.getThemeMode()

    // Subscription data is left to the subscription flows
    setState(
        getState().copy(
            userName = name,
            userEmail = email,
            avatarUrl = avatar,
            notificationsEnabled = notifications,
            appVersion = version,
            devMode = isDebug,
            themeMode = theme
        )
    )
}
