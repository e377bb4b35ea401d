package com.callevik.course.api

import kotlinx.coroutines.flow.Flow

/**
 * Публичный контракт для доступа к специфичным образовательным (debug) настройкам.
 */
interface DebugSettingsProvider {
    /**
     * Only adaptedDebugSetting is Boolean; the other three are String flows.
     */
    val firstStoredDebugSetting: Flow<String>
    val secondStoredDebugSetting: Flow<String>
    val adaptedDebugSetting: Flow<Boolean>
    val thirdStoredDebugSetting: Flow<String>
}
