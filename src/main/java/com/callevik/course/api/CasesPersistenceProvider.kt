package com.callevik.course.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Публичный контракт для доступа к реализации персистентности данных кейсов.
 */
interface CasesPersistenceProvider {
    val progress: StateFlow<Float>

    suspend fun startLoading()
}
