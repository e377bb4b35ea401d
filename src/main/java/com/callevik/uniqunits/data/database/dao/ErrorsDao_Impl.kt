/*
 * Implements ErrorsDao over the errors table. It has an insert adapter for single rows, a delete
 * and a one-shot select that both use strict timestamp comparisons, and an observed search whose
 * query runs again whenever the errors table changes. Both row-returning queries share readErrors,
 * which maps columns to ErrorDto through indices resolved by name, so the shape of a row is
 * defined in one place.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.data.model.ErrorDto
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ErrorsDao_Impl(
    __db: RoomDatabase,
) : ErrorsDao {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfErrorDto: EntityInsertAdapter<ErrorDto> = object : EntityInsertAdapter<ErrorDto>() {
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `errors` (`id`,`typeId`,`title`,`description`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ErrorDto) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.typeId.toLong())
            statement.bindText(3, entity.title)
            statement.bindText(4, entity.description)
            statement.bindLong(5, entity.timestamp)
        }
    }

    public override suspend fun insertError(error: ErrorDto): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfErrorDto.insert(_connection, error)
        }

    /**
     * The comparison is strict: with timestamp 1000, a row at 999 is deleted and a row at 1000
     * stays.
     */
    public override suspend fun deleteById(timestamp: Long) {
        val _sql: String = "DELETE FROM errors WHERE timestamp < ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, timestamp)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This comparison is also strict: with timestamp 1000, only rows from 1001 on are returned,
     * newest first.
     */
    public override suspend fun getById(timestamp: Long): List<ErrorDto> {
        val _sql: String = "SELECT * FROM errors WHERE timestamp > ? ORDER BY timestamp DESC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, timestamp)
                readErrors(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeErrors(text: String, typeId: Int?): Flow<List<ErrorDto>> {
        val _sql: String = "SELECT * FROM errors WHERE (? IS NULL OR typeId = ?) AND (title LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%') ORDER BY timestamp DESC"
        return createFlow(__db, false, arrayOf("errors")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The SQL uses typeId twice, so it is bound to both placeholders. Binding null
                // makes the IS NULL test true, and the filter then admits every type.
                if (typeId == null) {
                    _stmt.bindNull(1)
                    _stmt.bindNull(2)
                } else {
                    _stmt.bindLong(1, typeId.toLong())
                    _stmt.bindLong(2, typeId.toLong())
                }
                // text fills both LIKE patterns. SQLite LIKE ignores ASCII case, an empty text
                // matches every non-null title or description, and a % or _ inside text acts as a
                // wildcard.
                _stmt.bindText(3, text)
                _stmt.bindText(4, text)
                readErrors(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    private fun readErrors(_stmt: SQLiteStatement): List<ErrorDto> {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<ErrorDto> = mutableListOf()
        while (_stmt.step()) {
            _result.add(
                ErrorDto(
                    _stmt.getLong(_columnIndexOfId).toInt(),
                    _stmt.getLong(_columnIndexOfTypeId).toInt(),
                    _stmt.getText(_columnIndexOfTitle),
                    _stmt.getText(_columnIndexOfDescription),
                    _stmt.getLong(_columnIndexOfTimestamp),
                )
            )
        }
        return _result
    }

    public companion object
}
