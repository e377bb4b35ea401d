package com.callevik.profile.api

/**
 * Navigation requests from the profile part; the host decides where each one leads.
 */
interface ProfileNavigator {
    fun openUsername()
    fun openPassword()
    fun openLanguage()
    fun openFeedback()
    fun openDebugSettings()
    fun onAccountDeletedDismiss()
    fun close()
    fun navigateNext()

    /** Leaves the signed-in part of the app for the auth flow (session ended). */
    fun navigateToAuth()

    fun openAccount()
    fun openSupport()
    fun openSettings()
    fun openNotifications()
    fun openSubscription()
    fun openAbout()
    fun openPrivacyPolicy()
}
