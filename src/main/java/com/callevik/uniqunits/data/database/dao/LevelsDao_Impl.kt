/*
 * Backs LevelsDao with Room's driver API for two tables, level_metadata and level_day_info, each
 * written through its own insert adapter set once in init. Reads are Flows from createFlow that
 * rerun whenever their table changes; the two upserts and the delete run through performSuspending
 * as write transactions. The methods taking id lists build their SQL on each call with one
 * placeholder per id, so the index of every parameter after the list shifts with its size.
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
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo
import com.callevik.uniqunits.domain.models.UniqLevelMetadata
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class LevelsDao_Impl(
  database: RoomDatabase,
) : LevelsDao {
  private val __db: RoomDatabase

  /**
   * Used only by upsertMetadata.
   */
  private val __insertAdapterOfUniqLevelMetadata: EntityInsertAdapter<UniqLevelMetadata>

  /**
   * Used only by upsertDayInfos.
   */
  private val __insertAdapterOfUniqLevelDayInfo: EntityInsertAdapter<UniqLevelDayInfo>
  init {
    this.__db = database
    this.__insertAdapterOfUniqLevelMetadata = LevelMetadataInsertAdapter()
    this.__insertAdapterOfUniqLevelDayInfo = LevelDayInfoInsertAdapter()
  }

  /**
   * All rows of the list go through INSERT OR REPLACE in one transaction, so a row clashing with a
   * stored key overwrites it instead of failing the batch.
   */
  public override suspend fun upsertMetadata(metadata: ArrayList<UniqLevelMetadata>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUniqLevelMetadata.insert(_connection, metadata)
  }

  /**
   * Same pattern for day-info rows; each insert invalidates level_day_info and wakes
   * observeDayInfos and observeDayInfosBetween.
   */
  public override suspend fun upsertDayInfos(items: List<UniqLevelDayInfo>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUniqLevelDayInfo.insert(_connection, items)
  }

  /**
   * Removes level_day_info rows whose parentLevelId is in the list and that match symbol and
   * period. The SQL is built per call because the number of IN placeholders equals the list size.
   */
  public override suspend fun deleteDayInfos(
    parentLevelIds: ArrayList<Long>,
    symbol: String,
    period: Int,
  ) {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM level_day_info")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE parentLevelId IN (")
    val _inputSize: Int = parentLevelIds.size
    // appendPlaceholders writes one comma-separated question mark per id: three ids give ?,?,?
    // inside the parentheses, and zero ids give nothing between them.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND symbol = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND period = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids fill placeholders 1 to n in list order; a duplicate id just binds the same value
        // twice.
        for (_item: Long in parentLevelIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // symbol follows the ids at n + 1 and period at n + 2: with three ids symbol is ?4 and
        // period ?5, and with an empty list they become ?1 and ?2.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, symbol)
        _argIndex = 1 + _inputSize + 1
        _stmt.bindLong(_argIndex, period.toLong())
        // One step executes the DELETE; it yields no rows, so nothing is read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits metadata for the given level ids and period with no symbol filter, so rows sharing a
   * levelId and period but differing in symbol all appear. The SQL is fixed before the Flow is
   * created, so later reruns reuse the same id list.
   */
  public override fun observeMetadata(period: Int, levelIds: List<Long>):
      Flow<List<UniqLevelMetadata>> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        FROM level_metadata")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE levelId IN (")
    val _inputSize: Int = levelIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND period = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("level_metadata")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids fill placeholders 1 to n, then period goes to n + 1: two ids put period at ?3.
        _argIndex = 1
        for (_item: Long in levelIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, period.toLong())
        val _columnIndexOfLevelId: Int = getColumnIndexOrThrow(_stmt, "levelId")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFromTs: Int = getColumnIndexOrThrow(_stmt, "fromTs")
        val _columnIndexOfToTs: Int = getColumnIndexOrThrow(_stmt, "toTs")
        val _columnIndexOfTotalTouches: Int = getColumnIndexOrThrow(_stmt, "totalTouches")
        buildList {
          while (_stmt.step()) {
            val _item_1: UniqLevelMetadata
            val _tmpLevelId: Int
            // levelId and period are read as Long and narrowed to Int, reversing the widening done
            // by LevelMetadataInsertAdapter.
            _tmpLevelId = _stmt.getLong(_columnIndexOfLevelId).toInt()
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpPeriod: Int
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpFromTs: Long
            _tmpFromTs = _stmt.getLong(_columnIndexOfFromTs)
            val _tmpToTs: Long?
            if (_stmt.isNull(_columnIndexOfToTs)) {
              _tmpToTs = null
            } else {
              _tmpToTs = _stmt.getLong(_columnIndexOfToTs)
            }
            val _tmpTotalTouches: Int?
            if (_stmt.isNull(_columnIndexOfTotalTouches)) {
              _tmpTotalTouches = null
            } else {
              _tmpTotalTouches = _stmt.getLong(_columnIndexOfTotalTouches).toInt()
            }
            _item_1 =
                UniqLevelMetadata(_tmpLevelId,_tmpSymbol,_tmpPeriod,_tmpType,_tmpFromTs,_tmpToTs,_tmpTotalTouches)
            add(_item_1)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every day-info row of the symbol and period; the SQL has no ORDER BY, so row order is whatever
   * SQLite returns.
   */
  public override fun observeDayInfos(period: Int, symbol: String): Flow<List<UniqLevelDayInfo>> {
    val _sql: String = "SELECT * FROM level_day_info WHERE symbol = ? AND period = ?"
    return createFlow(__db, false, arrayOf("level_day_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The method takes (period, symbol) but binds symbol as ?1 and period as ?2, following the
        // order in the WHERE clause.
        _stmt.bindText(_argIndex, symbol)
        _argIndex = 2
        _stmt.bindLong(_argIndex, period.toLong())
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfDayInfoId: Int = getColumnIndexOrThrow(_stmt, "dayInfoId")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfParentLevelId: Int = getColumnIndexOrThrow(_stmt, "parentLevelId")
        val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "to")
        val _columnIndexOfPercentage: Int = getColumnIndexOrThrow(_stmt, "percentage")
        val _columnIndexOfLevelPrice: Int = getColumnIndexOrThrow(_stmt, "levelPrice")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfIsMax: Int = getColumnIndexOrThrow(_stmt, "isMax")
        val _columnIndexOfIsResistance: Int = getColumnIndexOrThrow(_stmt, "isResistance")
        val _columnIndexOfTouches: Int = getColumnIndexOrThrow(_stmt, "touches")
        buildList {
          while (_stmt.step()) {
            val _item: UniqLevelDayInfo
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpDayInfoId: String
            _tmpDayInfoId = _stmt.getText(_columnIndexOfDayInfoId)
            val _tmpPeriod: Int
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
            val _tmpParentLevelId: Int
            _tmpParentLevelId = _stmt.getLong(_columnIndexOfParentLevelId).toInt()
            val _tmpFrom: Long?
            if (_stmt.isNull(_columnIndexOfFrom)) {
              _tmpFrom = null
            } else {
              _tmpFrom = _stmt.getLong(_columnIndexOfFrom)
            }
            val _tmpTo: Long?
            if (_stmt.isNull(_columnIndexOfTo)) {
              _tmpTo = null
            } else {
              _tmpTo = _stmt.getLong(_columnIndexOfTo)
            }
            val _tmpPercentage: Double?
            if (_stmt.isNull(_columnIndexOfPercentage)) {
              _tmpPercentage = null
            } else {
              _tmpPercentage = _stmt.getDouble(_columnIndexOfPercentage)
            }
            val _tmpLevelPrice: Double?
            if (_stmt.isNull(_columnIndexOfLevelPrice)) {
              _tmpLevelPrice = null
            } else {
              _tmpLevelPrice = _stmt.getDouble(_columnIndexOfLevelPrice)
            }
            val _tmpState: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmpState = null
            } else {
              _tmpState = _stmt.getText(_columnIndexOfState)
            }
            // isMax is read through an Int: NULL stays null, 0 gives false and any other value,
            // such as 1 or 2, gives true.
            val _tmpIsMax: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsMax)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIsMax).toInt()
            }
            _tmpIsMax = _tmp?.let { it != 0 }
            val _tmpIsResistance: Int?
            if (_stmt.isNull(_columnIndexOfIsResistance)) {
              _tmpIsResistance = null
            } else {
              _tmpIsResistance = _stmt.getLong(_columnIndexOfIsResistance).toInt()
            }
            val _tmpTouches: Int?
            if (_stmt.isNull(_columnIndexOfTouches)) {
              _tmpTouches = null
            } else {
              _tmpTouches = _stmt.getLong(_columnIndexOfTouches).toInt()
            }
            _item =
                UniqLevelDayInfo(_tmpSymbol,_tmpDayInfoId,_tmpPeriod,_tmpParentLevelId,_tmpFrom,_tmpTo,_tmpPercentage,_tmpLevelPrice,_tmpState,_tmpIsMax,_tmpIsResistance,_tmpTouches)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters on from only: a row is included when its from lies between fromTs and toTs inclusive,
   * whatever its to. Rows whose from is NULL never match, because a comparison with NULL is not
   * true.
   */
  public override
      fun observeDayInfosBetween(
    symbol: String,
    period: Int,
    fromTs: Long,
    toTs: Long,
  ): Flow<List<UniqLevelDayInfo>> {
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM level_day_info 
        |        WHERE symbol = ? 
        |          AND period = ? 
        |          AND `from` BETWEEN ? AND ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("level_day_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Four fixed placeholders: symbol ?1, period ?2, fromTs ?3, toTs ?4.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, symbol)
        _argIndex = 2
        _stmt.bindLong(_argIndex, period.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, fromTs)
        _argIndex = 4
        _stmt.bindLong(_argIndex, toTs)
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfDayInfoId: Int = getColumnIndexOrThrow(_stmt, "dayInfoId")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfParentLevelId: Int = getColumnIndexOrThrow(_stmt, "parentLevelId")
        val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "to")
        val _columnIndexOfPercentage: Int = getColumnIndexOrThrow(_stmt, "percentage")
        val _columnIndexOfLevelPrice: Int = getColumnIndexOrThrow(_stmt, "levelPrice")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfIsMax: Int = getColumnIndexOrThrow(_stmt, "isMax")
        val _columnIndexOfIsResistance: Int = getColumnIndexOrThrow(_stmt, "isResistance")
        val _columnIndexOfTouches: Int = getColumnIndexOrThrow(_stmt, "touches")
        buildList {
          while (_stmt.step()) {
            val _item: UniqLevelDayInfo
            val _tmpSymbol: String
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
            val _tmpDayInfoId: String
            _tmpDayInfoId = _stmt.getText(_columnIndexOfDayInfoId)
            val _tmpPeriod: Int
            _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
            val _tmpParentLevelId: Int
            _tmpParentLevelId = _stmt.getLong(_columnIndexOfParentLevelId).toInt()
            val _tmpFrom: Long?
            if (_stmt.isNull(_columnIndexOfFrom)) {
              _tmpFrom = null
            } else {
              _tmpFrom = _stmt.getLong(_columnIndexOfFrom)
            }
            val _tmpTo: Long?
            if (_stmt.isNull(_columnIndexOfTo)) {
              _tmpTo = null
            } else {
              _tmpTo = _stmt.getLong(_columnIndexOfTo)
            }
            val _tmpPercentage: Double?
            if (_stmt.isNull(_columnIndexOfPercentage)) {
              _tmpPercentage = null
            } else {
              _tmpPercentage = _stmt.getDouble(_columnIndexOfPercentage)
            }
            val _tmpLevelPrice: Double?
            if (_stmt.isNull(_columnIndexOfLevelPrice)) {
              _tmpLevelPrice = null
            } else {
              _tmpLevelPrice = _stmt.getDouble(_columnIndexOfLevelPrice)
            }
            val _tmpState: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmpState = null
            } else {
              _tmpState = _stmt.getText(_columnIndexOfState)
            }
            val _tmpIsMax: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsMax)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIsMax).toInt()
            }
            _tmpIsMax = _tmp?.let { it != 0 }
            val _tmpIsResistance: Int?
            if (_stmt.isNull(_columnIndexOfIsResistance)) {
              _tmpIsResistance = null
            } else {
              _tmpIsResistance = _stmt.getLong(_columnIndexOfIsResistance).toInt()
            }
            val _tmpTouches: Int?
            if (_stmt.isNull(_columnIndexOfTouches)) {
              _tmpTouches = null
            } else {
              _tmpTouches = _stmt.getLong(_columnIndexOfTouches).toInt()
            }
            // Built in the same positional order as in observeDayInfos; both must follow the
            // UniqLevelDayInfo constructor.
            _item =
                UniqLevelDayInfo(_tmpSymbol,_tmpDayInfoId,_tmpPeriod,_tmpParentLevelId,_tmpFrom,_tmpTo,_tmpPercentage,_tmpLevelPrice,_tmpState,_tmpIsMax,_tmpIsResistance,_tmpTouches)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed; isMax is the only field mapped by hand, between Boolean and
   * integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
