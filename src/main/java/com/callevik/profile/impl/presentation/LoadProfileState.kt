package com.callevik.profile.impl.presentation

/**
 * Initial profile state loader
 */
internal suspend fun ProfileViewModel.loadProfileState() {
    // Reads run one after another; if any of them throws, setState is never reached and the state
    // keeps all its previous values.
    val name = preferencesProvider.getLogin()
    val email = preferencesProvider.getEmail()
    val version = preferencesProvider.getAppVersion()
    val isDebug = preferencesProvider.isDebugSettingsUnlocked()

    // Subscription data is left to the subscription flows
    setState(
        getState().copy(
            username = name,
            login = name,
            email = email,
            appVersion = version,
            debugSettingsVisible = isDebug
        )
    )
}
