/*
 * Declares Room access to minute_indicator rows: Flows of one symbol's rows, optionally limited to
 * an inclusive timestamp range or also to a set of volMark values, and a bulk insert that replaces
 * rows clashing with a stored key. Only the first two reads sort by timestamp;
 * observeVolMarksBetween has no ORDER BY.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import kotlinx.coroutines.flow.Flow

@Dao
interface MinuteIndicatorDao {

    //region Read
    @Query("SELECT * FROM minute_indicator WHERE symbol = :symbol AND timestamp BETWEEN :fromTs AND :toTs ORDER BY timestamp ASC")
    fun observeIndicatorsBetween(symbol: String, fromTs: Long, toTs: Long): Flow<List<UniqMinuteIndicator>>

    @Query("SELECT * FROM minute_indicator WHERE symbol = :symbol ORDER BY timestamp ASC")
    fun observeIndicators(symbol: String): Flow<List<UniqMinuteIndicator>>

    @Query("SELECT * FROM minute_indicator WHERE symbol = :symbol AND volMark in (:volMarks) AND timestamp BETWEEN :fromTs AND :toTs")
    fun observeVolMarksBetween(symbol: String, volMarks: List<String>, fromTs: Long, toTs: Long): Flow<List<UniqMinuteIndicator>>
    //endregion

    //region Write
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(indicators: List<UniqMinuteIndicator>)
    //endregion
}
