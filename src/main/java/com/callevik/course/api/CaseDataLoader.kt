package com.callevik.course.api

/** Предварительная загрузка данных кейса по id + ivlMode. */
interface CaseDataLoader {
    /**
     * The default body does nothing, so implementers need not override prefetch.
     */
    suspend fun prefetch(caseId: String, ivlMode: Long) {}
}
