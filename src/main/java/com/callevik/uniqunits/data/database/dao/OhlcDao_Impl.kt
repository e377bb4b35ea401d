package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OhlcDao_Impl(
    __db: RoomDatabase,
) : OhlcDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfUniqHistoricalOhlcEntity:
            EntityInsertAdapter<UniqHistoricalOhlcEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfUniqHistoricalOhlcEntity = object :
            EntityInsertAdapter<UniqHistoricalOhlcEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ohlc` (`ts`,`open`,`high`,`low`,`close`,`symbol`,`period`,`isComplete`,`fromDate`,`toDate`,`volume`,`marks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: UniqHistoricalOhlcEntity) {
                statement.bindLong(1, entity.ts)
                statement.bindDouble(2, entity.open)
                statement.bindDouble(3, entity.high)
                statement.bindDouble(4, entity.low)
                statement.bindDouble(5, entity.close)
                statement.bindText(6, entity.symbol)
                statement.bindLong(7, entity.period.toLong())
                val _tmp: Int = if (entity.isComplete) 1 else 0
                statement.bindLong(8, _tmp.toLong())
                val _tmpFromDate: Long? = entity.fromDate
                if (_tmpFromDate == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpFromDate)
                }
                val _tmpToDate: Long? = entity.toDate
                if (_tmpToDate == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpToDate)
                }
                val _tmpVolume: Long? = entity.volume
                if (_tmpVolume == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpVolume)
                }
                val _tmpMarks: String? = entity.marks
                if (_tmpMarks == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpMarks)
                }
            }
        }
    }

    public override fun observeLatestOhlc(period: Int, symbol: String):
            Flow<UniqHistoricalOhlcEntity?> {
        val _sql: String =
            "SELECT * FROM ohlc WHERE period = ? AND symbol = ? ORDER BY ts DESC LIMIT 1"
        return createFlow(__db, false, arrayOf("ohlc")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, period.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, symbol)
                val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
                val _columnIndexOfOpen: Int = getColumnIndexOrThrow(_stmt, "open")
                val _columnIndexOfHigh: Int = getColumnIndexOrThrow(_stmt, "high")
                val _columnIndexOfLow: Int = getColumnIndexOrThrow(_stmt, "low")
                val _columnIndexOfClose: Int = getColumnIndexOrThrow(_stmt, "close")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
                val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
                val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
                val _columnIndexOfFromDate: Int = getColumnIndexOrThrow(_stmt, "fromDate")
                val _columnIndexOfToDate: Int = getColumnIndexOrThrow(_stmt, "toDate")
                val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
                val _columnIndexOfMarks: Int = getColumnIndexOrThrow(_stmt, "marks")
                val _result: UniqHistoricalOhlcEntity?
                if (_stmt.step()) {
                    val _tmpTs: Long
                    _tmpTs = _stmt.getLong(_columnIndexOfTs)
                    val _tmpOpen: Double
                    _tmpOpen = _stmt.getDouble(_columnIndexOfOpen)
                    val _tmpHigh: Double
                    _tmpHigh = _stmt.getDouble(_columnIndexOfHigh)
                    val _tmpLow: Double
                    _tmpLow = _stmt.getDouble(_columnIndexOfLow)
                    val _tmpClose: Double
                    _tmpClose = _stmt.getDouble(_columnIndexOfClose)
                    val _tmpSymbol: String
                    _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    val _tmpPeriod: Int
                    _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
                    val _tmpIsComplete: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
                    _tmpIsComplete = _tmp != 0
                    val _tmpFromDate: Long?
                    if (_stmt.isNull(_columnIndexOfFromDate)) {
                        _tmpFromDate = null
                    } else {
                        _tmpFromDate = _stmt.getLong(_columnIndexOfFromDate)
                    }
                    val _tmpToDate: Long?
                    if (_stmt.isNull(_columnIndexOfToDate)) {
                        _tmpToDate = null
                    } else {
                        _tmpToDate = _stmt.getLong(_columnIndexOfToDate)
                    }
                    val _tmpVolume: Long?
                    if (_stmt.isNull(_columnIndexOfVolume)) {
                        _tmpVolume = null
                    } else {
                        _tmpVolume = _stmt.getLong(_columnIndexOfVolume)
                    }
                    val _tmpMarks: String?
                    if (_stmt.isNull(_columnIndexOfMarks)) {
                        _tmpMarks = null
                    } else {
                        _tmpMarks = _stmt.getText(_columnIndexOfMarks)
                    }
                    _result = UniqHistoricalOhlcEntity(_tmpTs, _tmpOpen, _tmpHigh, _tmpLow, _tmpClose,
                        _tmpSymbol, _tmpPeriod, _tmpIsComplete, _tmpFromDate, _tmpToDate, _tmpVolume,
                        _tmpMarks)
                } else {
                    _result = null
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun loadOhlcBetween(
        symbol: String,
        period: Int,
        fromTs: Long,
        toTs: Long,
    ): List<UniqHistoricalOhlcEntity> {
        val _sql: String =
            "SELECT * FROM ohlc WHERE period = ? AND symbol = ? AND ts BETWEEN ? AND ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, period.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, symbol)
                _argIndex = 3
                _stmt.bindLong(_argIndex, fromTs)
                _argIndex = 4
                _stmt.bindLong(_argIndex, toTs)
                val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
                val _columnIndexOfOpen: Int = getColumnIndexOrThrow(_stmt, "open")
                val _columnIndexOfHigh: Int = getColumnIndexOrThrow(_stmt, "high")
                val _columnIndexOfLow: Int = getColumnIndexOrThrow(_stmt, "low")
                val _columnIndexOfClose: Int = getColumnIndexOrThrow(_stmt, "close")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
                val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
                val _columnIndexOfIsComplete: Int = getColumnIndexOrThrow(_stmt, "isComplete")
                val _columnIndexOfFromDate: Int = getColumnIndexOrThrow(_stmt, "fromDate")
                val _columnIndexOfToDate: Int = getColumnIndexOrThrow(_stmt, "toDate")
                val _columnIndexOfVolume: Int = getColumnIndexOrThrow(_stmt, "volume")
                val _columnIndexOfMarks: Int = getColumnIndexOrThrow(_stmt, "marks")
                val _result: MutableList<UniqHistoricalOhlcEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: UniqHistoricalOhlcEntity
                    val _tmpTs: Long
                    _tmpTs = _stmt.getLong(_columnIndexOfTs)
                    val _tmpOpen: Double
                    _tmpOpen = _stmt.getDouble(_columnIndexOfOpen)
                    val _tmpHigh: Double
                    _tmpHigh = _stmt.getDouble(_columnIndexOfHigh)
                    val _tmpLow: Double
                    _tmpLow = _stmt.getDouble(_columnIndexOfLow)
                    val _tmpClose: Double
                    _tmpClose = _stmt.getDouble(_columnIndexOfClose)
                    val _tmpSymbol: String
                    _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    val _tmpPeriod: Int
                    _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod).toInt()
                    val _tmpIsComplete: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsComplete).toInt()
                    _tmpIsComplete = _tmp != 0
                    val _tmpFromDate: Long?
                    if (_stmt.isNull(_columnIndexOfFromDate)) {
                        _tmpFromDate = null
                    } else {
                        _tmpFromDate = _stmt.getLong(_columnIndexOfFromDate)
                    }
                    val _tmpToDate: Long?
                    if (_stmt.isNull(_columnIndexOfToDate)) {
                        _tmpToDate = null
                    } else {
                        _tmpToDate = _stmt.getLong(_columnIndexOfToDate)
                    }
                    val _tmpVolume: Long?
                    if (_stmt.isNull(_columnIndexOfVolume)) {
                        _tmpVolume = null
                    } else {
                        _tmpVolume = _stmt.getLong(_columnIndexOfVolume)
                    }
                    val _tmpMarks: String?
                    if (_stmt.isNull(_columnIndexOfMarks)) {
                        _tmpMarks = null
                    } else {
                        _tmpMarks = _stmt.getText(_columnIndexOfMarks)
                    }
                    _item = UniqHistoricalOhlcEntity(_tmpTs, _tmpOpen, _tmpHigh, _tmpLow, _tmpClose,
                        _tmpSymbol, _tmpPeriod, _tmpIsComplete, _tmpFromDate, _tmpToDate, _tmpVolume,
                        _tmpMarks)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun loadLatestOhlc(symbol: String, period: Int) {
        val _sql: String =
            "DELETE FROM ohlc WHERE symbol = ? AND period = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, symbol)
                _argIndex = 2
                _stmt.bindLong(_argIndex, period.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insertAll(entities: List<UniqHistoricalOhlcEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUniqHistoricalOhlcEntity.insert(_connection, entities)
        }

    public companion object
}
