/*
 * Backs MinuteIndicatorDao with Room's driver API for the minute_indicator table. Each read
 * returns a Flow from createFlow that reruns its query whenever the table changes, binds arguments
 * by position, looks up the four columns by name and maps each row to a UniqMinuteIndicator, with
 * volume and volMark kept nullable. observeVolMarksBetween builds its SQL per call because its IN
 * list has one placeholder per mark. insertAll writes through MinuteIndicatorInsertAdapter in a
 * transaction, which wakes every open Flow.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class MinuteIndicatorDao_Impl(
  database: RoomDatabase,
) : MinuteIndicatorDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUniqMinuteIndicator: EntityInsertAdapter<UniqMinuteIndicator>
  init {
    this.__db = database
    this.__insertAdapterOfUniqMinuteIndicator = MinuteIndicatorInsertAdapter()
  }

  /**
   * Write transaction via performSuspending; a row clashing with a stored key is replaced, and an
   * empty list inserts nothing.
   */
  public override suspend fun insertAll(indicators: List<UniqMinuteIndicator>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUniqMinuteIndicator.insert(_connection, indicators)
  }

  /**
   * Inclusive on both ends: fromTs 0 and toTs 60000 match timestamps 0 and 60000, ordered oldest
   * first.
   */
  public override fun observeIndicatorsBetween(
    symbol: String,
    fromTs: Long,
    toTs: Long,
  ): Flow<List<UniqMinuteIndicator>> {
    val _sql: String = """
        |
        |        SELECT * FROM minute_indicator 
        |        WHERE symbol = ? AND timestamp BETWEEN ? AND ? 
        |        ORDER BY timestamp ASC
        |    
        """.trimMargin()
    // Watching minute_indicator means any insertAll, even for another symbol, reruns this query.
    return createFlow(__db, false, arrayOf("minute_indicator")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromTs)
        _argIndex = 3
        _stmt.bindLong(_argIndex, toTs)
        // Positions come from column names, so table column order does not matter; a missing
        // column makes the Flow fail.
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolMark: Int = getColumnIndexOrThrow(_stmt, "volMark")
        buildList {
          while (_stmt.step()) {
            val _item: UniqMinuteIndicator
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            // volume and volMark may be NULL in the table and reach the model as null; timestamp
            // and symbol are read directly.
            val _tmpVolume: Long?
            if (_stmt.isNull(_columnIndexOfVolume)) {
              _tmpVolume = null
            } else {
              _tmpVolume = _stmt.getLong(_columnIndexOfVolume)
            }
            val _tmpVolMark: String?
            if (_stmt.isNull(_columnIndexOfVolMark)) {
              _tmpVolMark = null
            } else {
              _tmpVolMark = _stmt.getText(_columnIndexOfVolMark)
            }
            _item =
                UniqMinuteIndicator(_tmpTimestamp,_tmpSymbol,_tmpVolume,_tmpVolMark)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unbounded variant: every row of the symbol, oldest timestamp first, with symbol as the only
   * placeholder.
   */
  public override fun observeIndicators(symbol: String): Flow<List<UniqMinuteIndicator>> {
    val _sql: String = "SELECT * FROM minute_indicator WHERE symbol = ? ORDER BY timestamp ASC"
    return createFlow(__db, false, arrayOf("minute_indicator")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolMark: Int = getColumnIndexOrThrow(_stmt, "volMark")
        buildList {
          while (_stmt.step()) {
            val _item: UniqMinuteIndicator
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpVolume: Long?
            if (_stmt.isNull(_columnIndexOfVolume)) {
              _tmpVolume = null
            } else {
              _tmpVolume = _stmt.getLong(_columnIndexOfVolume)
            }
            val _tmpVolMark: String?
            if (_stmt.isNull(_columnIndexOfVolMark)) {
              _tmpVolMark = null
            } else {
              _tmpVolMark = _stmt.getText(_columnIndexOfVolMark)
            }
            _item =
                UniqMinuteIndicator(_tmpTimestamp,_tmpSymbol,_tmpVolume,_tmpVolMark)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits rows of the symbol whose volMark equals one of volMarks and whose timestamp lies between
   * fromTs and toTs inclusive. Rows with a NULL volMark never match the IN list.
   */
  public override fun observeVolMarksBetween(
    symbol: String,
    volMarks: List<String>,
    fromTs: Long,
    toTs: Long,
  ): Flow<List<UniqMinuteIndicator>> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        FROM minute_indicator ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE symbol = ?")
    _stringBuilder.append("\n")
    _stringBuilder.append("         AND volMark in (")
    val _inputSize: Int = volMarks.size
    // One placeholder per mark: ["A", "B"] gives ?,? between the parentheses, and an empty list
    // gives nothing between them.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("         AND timestamp BETWEEN ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("minute_indicator")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        // symbol is ?1, so the marks start at ?2 and run to n + 1 in list order.
        _argIndex = 2
        for (_item: String in volMarks) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // fromTs follows the marks at n + 2 and toTs at n + 3: with two marks they are ?4 and ?5,
        // and with none ?2 and ?3.
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, fromTs)
        _argIndex = 2 + _inputSize + 1
        _stmt.bindLong(_argIndex, toTs)
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolMark: Int = getColumnIndexOrThrow(_stmt, "volMark")
        buildList {
          while (_stmt.step()) {
            val _item_1: UniqMinuteIndicator
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpVolume: Long?
            if (_stmt.isNull(_columnIndexOfVolume)) {
              _tmpVolume = null
            } else {
              _tmpVolume = _stmt.getLong(_columnIndexOfVolume)
            }
            val _tmpVolMark: String?
            if (_stmt.isNull(_columnIndexOfVolMark)) {
              _tmpVolMark = null
            } else {
              _tmpVolMark = _stmt.getText(_columnIndexOfVolMark)
            }
            _item_1 =
                UniqMinuteIndicator(_tmpTimestamp,_tmpSymbol,_tmpVolume,_tmpVolMark)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed; all four fields map to plain SQLite types.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
