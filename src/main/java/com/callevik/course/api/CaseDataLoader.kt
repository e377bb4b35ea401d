package com.callevik.course.api

import com.callevik.course.api.model.LearnCase

/** Предварительная загрузка данных кейса по id + ivlMode. */
interface CaseDataLoader {
    /**
     * The default body does nothing, so implementers need not override prefetch.
     */
    suspend fun prefetch(caseId: String, ivlMode: Long) {}

    suspend fun load(uniqTrendId: UniqTrendId, fromSec: Long, toSec: Long, learnCase: LearnCase): Result<CaseData>
}
