package com.callevik.uniqunits.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callevik.uniqunits.data.model.ErrorDto
import kotlinx.coroutines.flow.Flow

/**
 * DAO for the `errors` log table.
 */
@Dao
interface ErrorsDao {

    @Insert
    suspend fun insertError(error: ErrorDto)

    /**
     * Deletes the rows older than [timestamp].
     */
    @Query("DELETE FROM errors WHERE timestamp < :timestamp")
    suspend fun deleteById(timestamp: Long)

    /**
     * Rows newer than [timestamp], newest first.
     */
    @Query("SELECT * FROM errors WHERE timestamp > :timestamp ORDER BY timestamp DESC")
    suspend fun getById(timestamp: Long): List<ErrorDto>

    /**
     * Rows whose title or description contains [text], of type [typeId] (any type when null),
     * newest first.
     */
    @Query("SELECT * FROM errors WHERE (:typeId IS NULL OR typeId = :typeId) AND (title LIKE '%' || :text || '%' OR description LIKE '%' || :text || '%') ORDER BY timestamp DESC")
    fun observeErrors(text: String, typeId: Int?): Flow<List<ErrorDto>>
}
