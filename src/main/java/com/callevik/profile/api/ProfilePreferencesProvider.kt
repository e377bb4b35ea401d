package com.callevik.profile.api

/**
 * Profile settings and account calls the host provides. Server calls throw on failure (the
 * service turns an error envelope into an exception); callers catch and report.
 */
interface ProfilePreferencesProvider {
    fun clearSettings()
    suspend fun getEmail(): String
    suspend fun requestDeleteAccount()
    suspend fun updateLogin(username: String)
    fun resetSettings()
    suspend fun getLogin(): String
    suspend fun forgotPasswordChangePassword(email: String, password: String)
    suspend fun unlockDebugSettings()
    fun getCurrentLanguage(): String
    suspend fun resendDeleteAccountCode()
    suspend fun getRegionCode(): String
    suspend fun changePassword(oldPassword: String, newPassword: String)
    suspend fun getUsername(): String
    suspend fun deleteAccount(code: String)
    fun setLanguage(language: String)
    suspend fun clearSession()
    suspend fun isDebugSettingsUnlocked(): Boolean
    suspend fun forgotPasswordRequest(): String
    suspend fun forgotPasswordConfirmOtp(email: String, otp: String)

    /** The installed app's version name, shown in the About tab. */
    suspend fun getAppVersion(): String

    /** Reads the account's login and region from the server and stores them. */
    suspend fun fetchProfile()
}
