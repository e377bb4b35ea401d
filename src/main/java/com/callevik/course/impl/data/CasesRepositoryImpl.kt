/*
 * Adapts the cases DAO to CasesRepository, converting stored rows to LearnCase on read and back on
 * write.
 */
package com.callevik.course.impl.data

import com.callevik.course.api.CasesRepository
import com.callevik.course.api.model.LearnCase
import com.callevik.uniqunits.data.database.dao.CasesDao

class CasesRepositoryImpl(private val casesDao: CasesDao) : CasesRepository {

    override suspend fun fetchCases(): List<LearnCase> {
        return casesDao.getCases().map { it.toLearnCase() }
    }

    override suspend fun saveCases(cases: List<LearnCase>) {
        casesDao.insertCases(cases.map { it.toStoredCase() })
    }

    /**
     * Built from the case alone without touching the DAO; only the hour field is set, and it is
     * copied from chartPeriod.
     */
    override suspend fun getDownsamples(case: LearnCase): LearnCase.TimeDownsamples =
        LearnCase.TimeDownsamples(hour = case.chartPeriod)
}
