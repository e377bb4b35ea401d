package com.callevik.course.api

import kotlinx.coroutines.flow.Flow

/**
 * Публичный контракт для доступа к специфичным образовательным (debug) настройкам.
 */
interface DebugSettingsProvider {
    /**
     * Only finalTestCorrectAnswersCount is Int; the other three are Boolean flows.
     */
    val finalTestCorrectAnswersOverride: Flow<Boolean>
    val unlockAllChapters: Flow<Boolean>
    val finalTestCorrectAnswersCount: Flow<Int>
    val guidebookEditMode: Flow<Boolean>
}
