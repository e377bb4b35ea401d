package com.callevik.profile.api

/**
 * Methods returning Either report failure as an AppError value instead of throwing; the plain
 * getters and setters declare no such error channel.
 */
interface ProfilePreferencesProvider {
    suspend fun getThemeMode(): String
    suspend fun setThemeMode(mode: String)
    suspend fun getLocale(): String
    suspend fun getUsername(): String?
    fun setUsername(username: String)
    fun clearCache()

    suspend fun fetchProfile(): Either<AppError, Unit>

    suspend fun getLanguage(): Either<AppError, String?>
    suspend fun setLanguage(normalizedLang: String): Either<AppError, Unit>
    suspend fun changeUsername(currentPassword: String, newUsername: String): Either<AppError, Unit>
    suspend fun changePassword(currentPassword: String, newPassword: String): Either<AppError, Unit>
    suspend fun getEmailAddress(): Either<AppError, String?>
    suspend fun clearSession(): Either<AppError, Unit>
    fun clearAppSettings()
    suspend fun collectSettings(): Either<AppError, String>
    suspend fun updateSettings(key: String, value: String): Either<AppError, Unit>

    suspend fun getTtsLanguage(): String
    suspend fun getWordsLanguage(): String
    fun getCurrentLanguage(): String
}
