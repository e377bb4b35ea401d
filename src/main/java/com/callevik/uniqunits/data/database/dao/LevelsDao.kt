package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo
import com.callevik.uniqunits.domain.models.UniqLevelMetadata
import kotlinx.coroutines.flow.Flow

/**
 * The level_day_info reads without a range have no ORDER BY, so their row order is not guaranteed.
 * An empty levelIds or parentLevelIds list produces an IN clause that matches no rows. `from` is
 * quoted because FROM is an SQL keyword.
 */
@Dao
interface LevelsDao {

    //region Read
    /**
     * Get all day info items for a specific symbol and period.
     */
    @Query("SELECT * FROM level_day_info WHERE symbol = :symbol AND period = :period")
    fun observeDayInfos(period: Int, symbol: String): Flow<List<UniqLevelDayInfo>>

    /**
     * Get metadata for a set of level IDs.
     */
    @Query("SELECT * FROM level_metadata WHERE levelId IN (:levelIds) AND period = :period")
    fun observeMetadata(period: Int, levelIds: List<Long>): Flow<List<UniqLevelMetadata>>

    /**
     * Get day info for a specific time range.
     */
    @Query("SELECT * FROM level_day_info WHERE symbol = :symbol AND period = :period AND `from` BETWEEN :fromTs AND :toTs")
    fun observeDayInfosBetween(
        symbol: String,
        period: Int,
        fromTs: Long,
        toTs: Long
    ): Flow<List<UniqLevelDayInfo>>
    //endregion

    //region Write
    /**
     * Save metadata.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMetadata(metadata: ArrayList<UniqLevelMetadata>)

    /**
     * Save day info items.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertDayInfos(items: List<UniqLevelDayInfo>)

    /**
     * Delete all day info items for specific parents.
     */
    @Query("DELETE FROM level_day_info WHERE parentLevelId IN (:parentLevelIds) AND symbol = :symbol AND period = :period")
    suspend fun deleteDayInfos(parentLevelIds: ArrayList<Long>, symbol: String, period: Int)
    //endregion
}
