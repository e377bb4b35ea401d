package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import kotlinx.coroutines.flow.Flow

/**
 * Every write replaces a row that conflicts on a key, so re-inserting an indicator overwrites all
 * of its stored columns.
 */
@Dao
interface HourIndicatorDao {

    //region Read
    /**
     * Flow of hour indicators within a time range from Room.
     */
    @Query("""
        SELECT * FROM hour_indicators 
        WHERE symbol = :symbol
          AND ts BETWEEN :fromTs AND :toTs
        ORDER BY ts ASC
    """)
    /**
     * Both ends of the range are inclusive, so a row whose ts equals fromTs or toTs is returned.
     * If fromTs is greater than toTs, the list is empty.
     */
    fun observeIndicators(
        symbol: String,
        fromTs: Long,
        toTs: Long
    ): Flow<List<UniqHourIndicator>>
    //endregion

    //region Read
    /**
     * Flow of all hour indicators for a symbol from Room.
     */
    @Query("SELECT * FROM hour_indicators WHERE symbol = :symbol ORDER BY ts ASC")
    fun observeIndicatorsBySymbol(symbol: String): Flow<List<UniqHourIndicator>>
    //endregion


    //region Write
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIndicators(indicators: List<UniqHourIndicator>)
    //endregion
}
