/*
 * Room DAO for the qubes table: a bulk insert that replaces conflicting rows, and two queries
 * returning Flows that re-emit whenever the qubes table changes.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.uniqunits.domain.models.UniqQube
import kotlinx.coroutines.flow.Flow

/**
 * DAO для работы с кубами.
 */
@Dao
public interface QubesDao {

    /**
     * Вставка списка кубов.
     *
     * @param qubes Список кубов для вставки
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertQubes(qubes: List<UniqQube>)

    /**
     * BETWEEN includes both ends, so fromTs 100 and toTs 200 match rows stamped 100 and 200;
     * fromTs above toTs yields an empty list.
     */
    @Query("SELECT * FROM qubes WHERE symbol = :symbol AND timestamp BETWEEN :fromTs AND :toTs")
    public fun observeQubesInRange(symbol: String, fromTs: Long, toTs: Long): Flow<List<UniqQube>>

    /**
     * Without ORDER BY, SQLite decides the row order.
     */
    @Query("SELECT * FROM qubes WHERE symbol = :symbol")
    public fun observeQubesBySymbol(symbol: String): Flow<List<UniqQube>>
}
