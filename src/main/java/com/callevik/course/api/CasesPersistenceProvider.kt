package com.callevik.course.api

/**
 * Публичный контракт для доступа к реализации персистентности данных кейсов.
 */
interface CasesPersistenceProvider
