package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import kotlinx.coroutines.flow.Flow

/**
 * observeLatestOhlc and loadLatestOhlc run the same query, but they take symbol and period in
 * opposite orders. The first re-emits on changes and emits null while no candle exists, and the
 * second reads once. loadOhlcBetween includes both ends of the range.
 */
@Dao
interface OhlcDao {

    //region Read
    /**
     * Gets the latest candle for a specific symbol and period.
     */
    @Query("SELECT * FROM ohlc_candles WHERE symbol = :symbol AND period = :period ORDER BY timestamp DESC LIMIT 1")
    fun observeLatestOhlc(period: Int, symbol: String): Flow<UniqHistoricalOhlcEntity?>

    /**
     * Suspending call made before a fresh history load; OhlcDao_Impl runs it as a DELETE of the
     * symbol's candles of that period and returns nothing.
     */
    @Query("SELECT * FROM ohlc_candles WHERE symbol = :symbol AND period = :period ORDER BY timestamp DESC LIMIT 1")
    suspend fun loadLatestOhlc(symbol: String, period: Int)

    /**
     * Get candles within a time range [start, end].
     */
    @Query("SELECT * FROM ohlc_candles WHERE symbol = :symbol AND period = :period AND timestamp BETWEEN :fromTs AND :toTs ORDER BY timestamp ASC")
    suspend fun loadOhlcBetween(symbol: String, period: Int, fromTs: Long, toTs: Long): List<UniqHistoricalOhlcEntity>
    //endregion

    //region Write
    /**
     * Inserts or replaces candle data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(ohlc: List<UniqHistoricalOhlcEntity>)
    //endregion
}
