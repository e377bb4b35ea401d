/*
 * Implements the profile preferences contract by combining stored app preferences, the auth
 * service and the app-wide locale setting. Getters read the current value of a preference flow,
 * and account actions are passed to the auth service, with the login and profile fields written
 * back to preferences. clearSession wipes tokens, subscription state and education progress, and
 * keeps the email only when remember-me is set. The language comes from AppCompatDelegate's
 * application locales, or from the device locale when none are set.
 */
package com.callevik.uniqunits.di.adapters

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.course.impl.data.network.EducationProgressRepository
import com.callevik.profile.api.ProfilePreferencesProvider
import com.callevik.uniqunits.data.ChartPersistence
import com.callevik.uniqunits.domain.SubscriptionManager
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.util.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import java.util.Locale
import javax.inject.Singleton

@Singleton
class ProfilePreferencesProviderAdapter(
    private val context: Context,
    private val preferences: AppPreferences,
    persistence: ChartPersistence,
    manager: SubscriptionManager,
    private val authService: UniqAuthService,
    private val tokenRefresher: TokenRefresher,
    private val educationProgressRepository: EducationProgressRepository,
) : ProfilePreferencesProvider {

    override fun clearSettings() {
    }

    override suspend fun getEmail(): String {
        // first() suspends until the preference flow emits, then returns that one value and stops
        // collecting.
        return preferences.email.flow.first()
    }

    override suspend fun requestDeleteAccount() {
        authService.requestDeleteAccount()
    }

    override suspend fun updateLogin(username: String) {
        // The login the server returns is stored, not the requested username, so preferences hold
        // what the server accepted.
        val login = authService.updateLogin(username)
        preferences.login.set(login)
    }

    override fun resetSettings() {
    }

    override suspend fun getLogin(): String {
        return preferences.login.flow.first()
    }

    override suspend fun forgotPasswordChangePassword(email: String, password: String) {
        authService.forgotPasswordChangePassword(email, password)
    }

    override suspend fun unlockDebugSettings() {
        preferences.debugSettingsUnlocked.set(true)
    }

    override fun getCurrentLanguage(): String {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        // With app locales set to "ru-RU", the result is "ru", and this branch does not check
        // supportedLanguages.
        return if (!appLocales.isEmpty) {
            appLocales[0]?.language ?: "en"
        } else {
            // With no app locales and a device language of "de", the result is "en", because only
            // "en" and "ru" pass the set check.
            val deviceLang = Locale.getDefault().language
            if (deviceLang in supportedLanguages) deviceLang else "en"
        }
    }

    override suspend fun resendDeleteAccountCode() {
        authService.resendDeleteAccountCode()
    }

    override suspend fun getRegionCode(): String {
        return preferences.regionCode.flow.first()
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String) {
        authService.updatePassword(oldPassword, newPassword)
    }

    override suspend fun getUsername(): String {
        return preferences.email.flow.first()
    }

    override suspend fun deleteAccount(code: String) {
        authService.confirmDeleteAccount(code)
    }

    override fun setLanguage(language: String) {
        // The tag string becomes the application locale list that getCurrentLanguage reads back on
        // its next call.
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(language)
        )
    }

    override suspend fun clearSession() {
        // The saved email is kept only when the user chose to be remembered
        val rememberMe = preferences.rememberMe.flow.first()
        if (!rememberMe)  {
            preferences.email.set("")
        }

        // Tokens and the API key are cleared by writing empty strings.
        preferences.accessCrmToken.set("")
        preferences.refreshCrmToken.set("")
        preferences.accessTerminalToken.set("")
        preferences.refreshTerminalToken.set("")
        preferences.accessApiKey.set("")
        // The debug override and a zero expiry date are reset so the next account does not inherit
        // this subscription state.
        preferences.debugSubscriptionExpireOverride.set(false)
        preferences.subscriptionExpireDate.set(0L)
        educationProgressRepository.clear()
        // The refresher's last activate-call time is zeroed along with the stored tokens.
        tokenRefresher.lastActivateCallMillis = 0L
    }

    override suspend fun isDebugSettingsUnlocked(): Boolean {
        return preferences.debugSettingsUnlocked.flow.first()
    }

    override suspend fun forgotPasswordRequest(): String {
        // The reset request uses the stored email rather than a parameter, and only the reset
        // token from the response payload is returned.
        val email = preferences.email.flow.first()
        val response = authService.forgotPasswordRequest(email)
        return response.payload.resetToken
    }

    override suspend fun forgotPasswordConfirmOtp(email: String, otp: String) {
        authService.forgotPasswordConfirmOtp(email, otp)
    }

    override suspend fun getAppVersion(): String {
        // Flags 0 requests basic package info, and a null versionName becomes an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    // GET /v1/crm/me: the login and region the profile shows; a field the server leaves out keeps
    // its stored value.
    override suspend fun fetchProfile() {
        // A null profile leaves both stored fields unchanged.
        val profile = authService.fetchUserProfile() ?: return
        profile.login?.let { preferences.login.set(it) }
        profile.regionCode?.let { preferences.regionCode.set(it) }
    }

    companion object {
        /**
         * These languages are checked only in the device-locale fallback.
         */
        private val supportedLanguages = setOf("en", "ru")
    }
}
