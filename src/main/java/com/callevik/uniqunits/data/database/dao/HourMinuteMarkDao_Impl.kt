/*
 * Serves hour_minute_mark_indicators rows as UniqHourMinuteMarkIndicator objects through Room. The
 * two reads differ only in the time filter: each builds a Flow with createFlow that reruns on any
 * change to the table, binds arguments by position, looks up ts, symbol, volMark and price by name
 * and maps every row in ascending ts order. insertAll passes the list to
 * HourMinuteMarkInsertAdapter inside a write transaction, and its inserts are what wake both
 * Flows.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class HourMinuteMarkDao_Impl(
  database: RoomDatabase,
) : HourMinuteMarkDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUniqHourMinuteMarkIndicator:
      EntityInsertAdapter<UniqHourMinuteMarkIndicator>
  init {
    this.__db = database
    this.__insertAdapterOfUniqHourMinuteMarkIndicator = HourMinuteMarkInsertAdapter()
  }

  /**
   * Write transaction via performSuspending; INSERT OR REPLACE overwrites a mark whose key already
   * exists, and an empty list inserts nothing.
   */
  public override suspend fun insertAll(marks: List<UniqHourMinuteMarkIndicator>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUniqHourMinuteMarkIndicator.insert(_connection, marks)
  }

  /**
   * ts >= fromTs AND ts <= toTs includes both ends: fromTs 60 and toTs 120 match marks at 60 and
   * 120 but not 121.
   */
  public override fun observeMarksBetween(
    symbol: String,
    fromTs: Long,
    toTs: Long,
  ): Flow<List<UniqHourMinuteMarkIndicator>> {
    val _sql: String = """
        |
        |        SELECT * FROM hour_minute_mark_indicators 
        |        WHERE symbol = ? AND ts >= ? AND ts <= ? 
        |        ORDER BY ts ASC
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("hour_minute_mark_indicators")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromTs)
        _argIndex = 3
        _stmt.bindLong(_argIndex, toTs)
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfVolMark: Int = getColumnIndexOrThrow(_stmt, "volMark")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        buildList {
          // All four fields are read without isNull because their locals are non-null, unlike most
          // hour indicator fields.
          while (_stmt.step()) {
            val _item: UniqHourMinuteMarkIndicator
            val _tmpTs: Long
            _tmpTs = _stmt.getLong(_columnIndexOfTs)
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpVolMark: String
            _tmpVolMark = _stmt.getText(_columnIndexOfVolMark)
            val _tmpPrice: Double
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
            _item = UniqHourMinuteMarkIndicator(_tmpTs,_tmpSymbol,_tmpVolMark,_tmpPrice)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unbounded variant: all marks of the symbol, with symbol as the only placeholder.
   */
  public override fun observeMarks(symbol: String): Flow<List<UniqHourMinuteMarkIndicator>> {
    val _sql: String = "SELECT * FROM hour_minute_mark_indicators WHERE symbol = ? ORDER BY ts ASC"
    return createFlow(__db, false, arrayOf("hour_minute_mark_indicators")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfVolMark: Int = getColumnIndexOrThrow(_stmt, "volMark")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        buildList {
          while (_stmt.step()) {
            val _item: UniqHourMinuteMarkIndicator
            val _tmpTs: Long
            _tmpTs = _stmt.getLong(_columnIndexOfTs)
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpVolMark: String
            _tmpVolMark = _stmt.getText(_columnIndexOfVolMark)
            val _tmpPrice: Double
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
            _item = UniqHourMinuteMarkIndicator(_tmpTs,_tmpSymbol,_tmpVolMark,_tmpPrice)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed, since ts, symbol, volMark and price map to plain SQLite types.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
