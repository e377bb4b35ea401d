/*
 * Reads and writes hourly indicator rows of the hour_indicators table through Room's SQLite driver
 * API. Both read methods return Flows built by createFlow, which reruns the query block whenever
 * hour_indicators is reported changed and emits the newly built list. Each run prepares a
 * statement, binds arguments by position, resolves column indexes by name, maps every row into a
 * UniqHourIndicator and closes the statement. Writes go through performSuspending and pass the
 * whole list to HourIndicatorInsertAdapter, whose INSERT OR REPLACE lets a row with an existing
 * key overwrite the stored one.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements HourIndicatorDao over the RoomDatabase given at construction; the database and the
 * insert adapter are set once in init and never reassigned.
 */
@Suppress("UNCHECKED_CAST")
public class HourIndicatorDao_Impl(
  database: RoomDatabase,
) : HourIndicatorDao {
  /**
   * Every query and write hands this database to Room's helpers, which supply the connection and
   * track table changes for the Flows.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE text and the per-entity binding, shared by every insertIndicators
   * call.
   */
  private val __insertAdapterOfUniqHourIndicator: EntityInsertAdapter<UniqHourIndicator>
  init {
    this.__db = database
    this.__insertAdapterOfUniqHourIndicator = HourIndicatorInsertAdapter()
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction (inTransaction true), so if binding or
   * stepping any entity throws, the rows of that call are rolled back together. An empty list
   * inserts nothing.
   */
  public override suspend fun insertIndicators(indicators: List<UniqHourIndicator>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUniqHourIndicator.insert(_connection, indicators)
  }

  /**
   * Emits the symbol's rows with ts in the closed range fromTs to toTs, oldest first; BETWEEN
   * includes both ends, so fromTs 100 and toTs 200 return ts 100, 150 and 200 but not 201. If
   * fromTs is greater than toTs nothing matches and an empty list is emitted.
   */
  public override fun observeIndicators(
    symbol: String,
    fromTs: Long,
    toTs: Long,
  ): Flow<List<UniqHourIndicator>> {
    // trimMargin strips everything up to each '|', so the query keeps only a leading newline and
    // its own indentation, which SQLite ignores.
    val _sql: String = """
        |
        |        SELECT * FROM hour_indicators 
        |        WHERE symbol = ?
        |          AND ts BETWEEN ? AND ?
        |        ORDER BY ts ASC
        |    
        """.trimMargin()
    // The table array is what createFlow watches: any write to hour_indicators, including one from
    // insertIndicators, reruns this block and emits a new list. The false argument reads outside a
    // transaction.
    return createFlow(__db, false, arrayOf("hour_indicators")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL: symbol is ?1,
        // fromTs ?2, toTs ?3. Reordering the WHERE clause means renumbering these binds.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromTs)
        _argIndex = 3
        _stmt.bindLong(_argIndex, toTs)
        // Positions are looked up by name rather than assumed from SELECT *, so column order in
        // the table does not matter; a column missing from the table makes getColumnIndexOrThrow
        // throw and the Flow fail.
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _columnIndexOfAtr: Int = getColumnIndexOrThrow(_stmt, "atr")
        val _columnIndexOfAtrRDn: Int = getColumnIndexOrThrow(_stmt, "atrRDn")
        val _columnIndexOfAtrRUp: Int = getColumnIndexOrThrow(_stmt, "atrRUp")
        val _columnIndexOfAtrRUpInner: Int = getColumnIndexOrThrow(_stmt, "atrRUpInner")
        val _columnIndexOfAtrRDnInner: Int = getColumnIndexOrThrow(_stmt, "atrRDnInner")
        val _columnIndexOfAtrRUpOuter: Int = getColumnIndexOrThrow(_stmt, "atrRUpOuter")
        val _columnIndexOfAtrRDnOuter: Int = getColumnIndexOrThrow(_stmt, "atrRDnOuter")
        val _columnIndexOfGlobalExtremeBottom: Int = getColumnIndexOrThrow(_stmt, "globalExtremeBottom")
        val _columnIndexOfGlobalExtremeTop: Int = getColumnIndexOrThrow(_stmt, "globalExtremeTop")
        val _columnIndexOfPinBar: Int = getColumnIndexOrThrow(_stmt, "pinBar")
        val _columnIndexOfSpread: Int = getColumnIndexOrThrow(_stmt, "spread")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolMark: Int = getColumnIndexOrThrow(_stmt, "volMark")
        // step() advances one row per call and returns false after the last, so a query with no
        // match emits an empty list.
        buildList {
          while (_stmt.step()) {
            val _item: UniqHourIndicator
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpTs: Long
            _tmpTs = _stmt.getLong(_columnIndexOfTs)
            // Each nullable column is checked with isNull first, so SQL NULL reaches the model as
            // Kotlin null; symbol and ts above are read directly because their locals are
            // non-null.
            val _tmpAtr: String?
            if (_stmt.isNull(_columnIndexOfAtr)) {
              _tmpAtr = null
            } else {
              _tmpAtr = _stmt.getText(_columnIndexOfAtr)
            }
            val _tmpAtrRDn: String?
            if (_stmt.isNull(_columnIndexOfAtrRDn)) {
              _tmpAtrRDn = null
            } else {
              _tmpAtrRDn = _stmt.getText(_columnIndexOfAtrRDn)
            }
            val _tmpAtrRUp: String?
            if (_stmt.isNull(_columnIndexOfAtrRUp)) {
              _tmpAtrRUp = null
            } else {
              _tmpAtrRUp = _stmt.getText(_columnIndexOfAtrRUp)
            }
            // The four inner and outer fields are read as Double, while atr, atrRDn and atrRUp
            // stay strings.
            val _tmpAtrRUpInner: Double?
            if (_stmt.isNull(_columnIndexOfAtrRUpInner)) {
              _tmpAtrRUpInner = null
            } else {
              _tmpAtrRUpInner = _stmt.getDouble(_columnIndexOfAtrRUpInner)
            }
            val _tmpAtrRDnInner: Double?
            if (_stmt.isNull(_columnIndexOfAtrRDnInner)) {
              _tmpAtrRDnInner = null
            } else {
              _tmpAtrRDnInner = _stmt.getDouble(_columnIndexOfAtrRDnInner)
            }
            val _tmpAtrRUpOuter: Double?
            if (_stmt.isNull(_columnIndexOfAtrRUpOuter)) {
              _tmpAtrRUpOuter = null
            } else {
              _tmpAtrRUpOuter = _stmt.getDouble(_columnIndexOfAtrRUpOuter)
            }
            val _tmpAtrRDnOuter: Double?
            if (_stmt.isNull(_columnIndexOfAtrRDnOuter)) {
              _tmpAtrRDnOuter = null
            } else {
              _tmpAtrRDnOuter = _stmt.getDouble(_columnIndexOfAtrRDnOuter)
            }
            // Integer columns come back as Long and are narrowed with toInt, which keeps the low
            // 32 bits: a stored 4294967298 would arrive as 2.
            val _tmpGlobalExtremeBottom: Int?
            if (_stmt.isNull(_columnIndexOfGlobalExtremeBottom)) {
              _tmpGlobalExtremeBottom = null
            } else {
              _tmpGlobalExtremeBottom = _stmt.getLong(_columnIndexOfGlobalExtremeBottom).toInt()
            }
            val _tmpGlobalExtremeTop: Int?
            if (_stmt.isNull(_columnIndexOfGlobalExtremeTop)) {
              _tmpGlobalExtremeTop = null
            } else {
              _tmpGlobalExtremeTop = _stmt.getLong(_columnIndexOfGlobalExtremeTop).toInt()
            }
            val _tmpPinBar: String?
            if (_stmt.isNull(_columnIndexOfPinBar)) {
              _tmpPinBar = null
            } else {
              _tmpPinBar = _stmt.getText(_columnIndexOfPinBar)
            }
            val _tmpSpread: String?
            if (_stmt.isNull(_columnIndexOfSpread)) {
              _tmpSpread = null
            } else {
              _tmpSpread = _stmt.getText(_columnIndexOfSpread)
            }
            // volume stays a Long, matching bindLong in the insert adapter, so it is not narrowed.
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
            // Arguments are positional, so their order must follow the UniqHourIndicator
            // constructor; it matches the column order HourIndicatorInsertAdapter binds.
            _item = UniqHourIndicator(_tmpSymbol,_tmpTs,_tmpAtr,_tmpAtrRDn,_tmpAtrRUp,_tmpAtrRUpInner,_tmpAtrRDnInner,_tmpAtrRUpOuter,_tmpAtrRDnOuter,_tmpGlobalExtremeBottom,_tmpGlobalExtremeTop,_tmpPinBar,_tmpSpread,_tmpVolume,_tmpVolMark)
            add(_item)
          }
        }
      } finally {
        // Runs whether buildList finishes or throws, so each rerun of the block releases the
        // statement it prepared.
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as observeIndicators without time bounds: every row of the symbol, oldest ts
   * first. Invalidation is per table, so inserts for other symbols also trigger a new emission.
   */
  public override fun observeIndicatorsBySymbol(symbol: String): Flow<List<UniqHourIndicator>> {
    val _sql: String = "SELECT * FROM hour_indicators WHERE symbol = ? ORDER BY ts ASC"
    return createFlow(__db, false, arrayOf("hour_indicators")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _columnIndexOfAtr: Int = getColumnIndexOrThrow(_stmt, "atr")
        val _columnIndexOfAtrRDn: Int = getColumnIndexOrThrow(_stmt, "atrRDn")
        val _columnIndexOfAtrRUp: Int = getColumnIndexOrThrow(_stmt, "atrRUp")
        val _columnIndexOfAtrRUpInner: Int = getColumnIndexOrThrow(_stmt, "atrRUpInner")
        val _columnIndexOfAtrRDnInner: Int = getColumnIndexOrThrow(_stmt, "atrRDnInner")
        val _columnIndexOfAtrRUpOuter: Int = getColumnIndexOrThrow(_stmt, "atrRUpOuter")
        val _columnIndexOfAtrRDnOuter: Int = getColumnIndexOrThrow(_stmt, "atrRDnOuter")
        val _columnIndexOfGlobalExtremeBottom: Int = getColumnIndexOrThrow(_stmt, "globalExtremeBottom")
        val _columnIndexOfGlobalExtremeTop: Int = getColumnIndexOrThrow(_stmt, "globalExtremeTop")
        val _columnIndexOfPinBar: Int = getColumnIndexOrThrow(_stmt, "pinBar")
        val _columnIndexOfSpread: Int = getColumnIndexOrThrow(_stmt, "spread")
        val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
        val _columnIndexOfVolMark: Int = getColumnIndexOrThrow(_stmt, "volMark")
        buildList {
          while (_stmt.step()) {
            val _item: UniqHourIndicator
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpTs: Long
            _tmpTs = _stmt.getLong(_columnIndexOfTs)
            val _tmpAtr: String?
            if (_stmt.isNull(_columnIndexOfAtr)) {
              _tmpAtr = null
            } else {
              _tmpAtr = _stmt.getText(_columnIndexOfAtr)
            }
            val _tmpAtrRDn: String?
            if (_stmt.isNull(_columnIndexOfAtrRDn)) {
              _tmpAtrRDn = null
            } else {
              _tmpAtrRDn = _stmt.getText(_columnIndexOfAtrRDn)
            }
            val _tmpAtrRUp: String?
            if (_stmt.isNull(_columnIndexOfAtrRUp)) {
              _tmpAtrRUp = null
            } else {
              _tmpAtrRUp = _stmt.getText(_columnIndexOfAtrRUp)
            }
            val _tmpAtrRUpInner: Double?
            if (_stmt.isNull(_columnIndexOfAtrRUpInner)) {
              _tmpAtrRUpInner = null
            } else {
              _tmpAtrRUpInner = _stmt.getDouble(_columnIndexOfAtrRUpInner)
            }
            val _tmpAtrRDnInner: Double?
            if (_stmt.isNull(_columnIndexOfAtrRDnInner)) {
              _tmpAtrRDnInner = null
            } else {
              _tmpAtrRDnInner = _stmt.getDouble(_columnIndexOfAtrRDnInner)
            }
            val _tmpAtrRUpOuter: Double?
            if (_stmt.isNull(_columnIndexOfAtrRUpOuter)) {
              _tmpAtrRUpOuter = null
            } else {
              _tmpAtrRUpOuter = _stmt.getDouble(_columnIndexOfAtrRUpOuter)
            }
            val _tmpAtrRDnOuter: Double?
            if (_stmt.isNull(_columnIndexOfAtrRDnOuter)) {
              _tmpAtrRDnOuter = null
            } else {
              _tmpAtrRDnOuter = _stmt.getDouble(_columnIndexOfAtrRDnOuter)
            }
            val _tmpGlobalExtremeBottom: Int?
            if (_stmt.isNull(_columnIndexOfGlobalExtremeBottom)) {
              _tmpGlobalExtremeBottom = null
            } else {
              _tmpGlobalExtremeBottom = _stmt.getLong(_columnIndexOfGlobalExtremeBottom).toInt()
            }
            val _tmpGlobalExtremeTop: Int?
            if (_stmt.isNull(_columnIndexOfGlobalExtremeTop)) {
              _tmpGlobalExtremeTop = null
            } else {
              _tmpGlobalExtremeTop = _stmt.getLong(_columnIndexOfGlobalExtremeTop).toInt()
            }
            val _tmpPinBar: String?
            if (_stmt.isNull(_columnIndexOfPinBar)) {
              _tmpPinBar = null
            } else {
              _tmpPinBar = _stmt.getText(_columnIndexOfPinBar)
            }
            val _tmpSpread: String?
            if (_stmt.isNull(_columnIndexOfSpread)) {
              _tmpSpread = null
            } else {
              _tmpSpread = _stmt.getText(_columnIndexOfSpread)
            }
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
            // Built in the same positional order as in observeIndicators; a change to the model's
            // parameter order has to be made in both places.
            _item = UniqHourIndicator(_tmpSymbol,_tmpTs,_tmpAtr,_tmpAtrRDn,_tmpAtrRUp,_tmpAtrRUpInner,_tmpAtrRDnInner,_tmpAtrRUpOuter,_tmpAtrRDnOuter,_tmpGlobalExtremeBottom,_tmpGlobalExtremeTop,_tmpPinBar,_tmpSpread,_tmpVolume,_tmpVolMark)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that no type converters are needed: every field maps directly to text, integer or
   * real, as the reads above show.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
