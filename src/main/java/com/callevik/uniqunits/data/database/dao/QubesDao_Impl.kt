package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqQube
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class QubesDao_Impl(
    __db: RoomDatabase,
) : QubesDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfUniqQube: EntityInsertAdapter<UniqQube>

    init {
        this.__db = __db
        this.__insertAdapterOfUniqQube = object : EntityInsertAdapter<UniqQube>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `qubes` (`symbol`,`timestamp`,`mark`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: UniqQube) {
                statement.bindText(1, entity.symbol)
                statement.bindLong(2, entity.timestamp)
                statement.bindText(3, entity.mark)
            }
        }
    }

    public override suspend fun insertQubes(qubes: List<UniqQube>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUniqQube.insert(_connection, qubes)
        }

    public override fun observeQubesInRange(
        symbol: String,
        fromTs: Long,
        toTs: Long,
    ): Flow<List<UniqQube>> {
        val _sql: String = "SELECT * FROM qubes WHERE symbol = ? AND timestamp BETWEEN ? AND ?"
        return createFlow(__db, false, arrayOf("qubes")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, symbol)
                _argIndex = 2
                _stmt.bindLong(_argIndex, fromTs)
                _argIndex = 3
                _stmt.bindLong(_argIndex, toTs)
                val _columnIndexOfSymbol: Int = 0
                val _columnIndexOfTimestamp: Int = 1
                val _columnIndexOfMark: Int = 2
                val _result: MutableList<UniqQube> = mutableListOf()
                while (_stmt.step()) {
                    val _item: UniqQube
                    val _tmpSymbol: String
                    _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpMark: String
                    _tmpMark = _stmt.getText(_columnIndexOfMark)
                    _item = UniqQube(_tmpSymbol, _tmpTimestamp, _tmpMark)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeQubesBySymbol(symbol: String): Flow<List<UniqQube>> {
        val _sql: String = "SELECT * FROM qubes WHERE symbol = ?"
        return createFlow(__db, false, arrayOf("qubes")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, symbol)
                val _columnIndexOfSymbol: Int = 0
                val _columnIndexOfTimestamp: Int = 1
                val _columnIndexOfMark: Int = 2
                val _result: MutableList<UniqQube> = mutableListOf()
                while (_stmt.step()) {
                    val _item: UniqQube
                    val _tmpSymbol: String
                    _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpMark: String
                    _tmpMark = _stmt.getText(_columnIndexOfMark)
                    _item = UniqQube(_tmpSymbol, _tmpTimestamp, _tmpMark)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object
}
