package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import kotlinx.coroutines.flow.Flow

/**
 * observeLatestOhlc re-emits on changes and emits null while no candle exists; loadLatestOhlc
 * deletes the stored candles of a symbol and period before they are fetched again. loadOhlcBetween includes both ends of the range.
 */
@Dao
interface OhlcDao {

    //region Read
    /**
     * Gets the latest candle for a specific symbol and period.
     */
    @Query("SELECT * FROM ohlc WHERE period = :period AND symbol = :symbol ORDER BY ts DESC LIMIT 1")
    fun observeLatestOhlc(period: Int, symbol: String): Flow<UniqHistoricalOhlcEntity?>

    /**
     * Deletes the stored candles of the symbol and period.
     */
    @Query("DELETE FROM ohlc WHERE symbol = :symbol AND period = :period")
    suspend fun loadLatestOhlc(symbol: String, period: Int)

    /**
     * Get candles within a time range [start, end].
     */
    @Query("SELECT * FROM ohlc WHERE period = :period AND symbol = :symbol AND ts BETWEEN :fromTs AND :toTs")
    suspend fun loadOhlcBetween(symbol: String, period: Int, fromTs: Long, toTs: Long): List<UniqHistoricalOhlcEntity>
    //endregion

    //region Write
    /**
     * Inserts or replaces candle data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<UniqHistoricalOhlcEntity>)
    //endregion
}
