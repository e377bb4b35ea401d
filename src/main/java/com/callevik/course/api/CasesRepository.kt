package com.callevik.course.api

import com.callevik.course.api.model.LearnCase

/**
 * The contract allows a null result, so callers must handle it.
 */
interface CasesRepository {
    /**
     * Загружает кейсы.
     * @return PlacementModel с кейсами или null.
     */
    suspend fun fetchCases(): List<LearnCase>

    /** Stores the cases in the `cases` table, replacing rows of the same id. */
    suspend fun saveCases(cases: List<LearnCase>)

    suspend fun getDownsamples(case: LearnCase): LearnCase.TimeDownsamples
}
