/*
 * Gives course screens read-only access to debug flags kept in AppPreferences. Each getter returns
 * the preference's flow on every access, so values update live.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.course.api.DebugSettingsProvider
import com.callevik.uniqunits.util.preferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapter: exposes explicit debug-only flags to course screens.
 */
@Singleton
class DebugSettingsProviderAdapter @Inject constructor(
    private val preferences: AppPreferences
) : DebugSettingsProvider {
    override val finalTestCorrectAnswersOverride: Flow<Boolean>
        get() = preferences.debugFinalTestCorrectAnswersOverride.flow
    override val unlockAllChapters: Flow<Boolean>
        get() = preferences.unlockAllChapters.flow
    /**
     * The stored count is converted with toInt before it is emitted.
     */
    override val finalTestCorrectAnswersCount: Flow<Int>
        get() = preferences.debugFinalTestCorrectAnswersCount.flow.map { it.toInt() }
    override val guidebookEditMode: Flow<Boolean>
        get() = preferences.guidebookEditMode.flow
}
