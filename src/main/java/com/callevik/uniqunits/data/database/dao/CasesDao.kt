/*
 * Reads all rows of the cases table and writes lists of cases with REPLACE, so a row that clashes
 * on a key or unique constraint is overwritten.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.LearnCase

/**
 * DAO for the stored trading cases.
 */
@Dao
interface CasesDao {

    @Query("SELECT * FROM cases")
    suspend fun getCases(): List<LearnCase>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCases(cases: List<LearnCase>)
}
