package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import kotlinx.coroutines.flow.Flow

/**
 * All reads filter on symbol and return rows in ascending ts order. Inserts replace any row that
 * conflicts on a key.
 */
@Dao
interface HourMinuteMarkDao {

    //region Read
    /**
     * Flow of all minute marks for a symbol from Room.
     */
    @Query("SELECT * FROM hour_minute_mark_indicators WHERE symbol = :symbol ORDER BY ts ASC")
    fun observeMarks(
        symbol: String
    ): Flow<List<UniqHourMinuteMarkIndicator>>

    /**
     * Flow of minute marks for a symbol where timestamp is within the given range.
     */
    @Query("""
        SELECT * FROM hour_minute_mark_indicators 
        WHERE symbol = :symbol AND ts >= :fromTs AND ts <= :toTs 
        ORDER BY ts ASC
    """)
    /**
     * Both bounds are inclusive, the same as BETWEEN, so marks at exactly fromTs or toTs are
     * included. A reversed range yields an empty list.
     */
    fun observeMarksBetween(
        symbol: String,
        fromTs: Long,
        toTs: Long
    ): Flow<List<UniqHourMinuteMarkIndicator>>
    //endregion

    //region Write
    /**
     * Insert a list of new minute marks into Room.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(marks: List<UniqHourMinuteMarkIndicator>)
    //endregion
}
