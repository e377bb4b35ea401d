/*
 * Implements CasesDao against the cases table. An insert adapter binds each LearnCase field to one
 * of twenty placeholders in column order, and getCases walks the result rows, reading each column
 * back through indices looked up by name. Enums are stored as their constant names and Ints as
 * SQLite integers, so the write path and the read path must stay mirrored field by field. Writes
 * run inside a transaction and reads run outside one.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.uniqunits.domain.models.LearnCase

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CasesDao_Impl(
    __db: RoomDatabase,
) : CasesDao {
    private val __db: RoomDatabase = __db

    /**
     * INSERT OR REPLACE deletes a row that conflicts on the primary key or a unique index and then
     * inserts the new one, so re-inserting a case whose key already exists overwrites every
     * column.
     */
    private val __insertAdapterOfLearnCase: EntityInsertAdapter<LearnCase> = object : EntityInsertAdapter<LearnCase>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `cases` (`id`,`version`,`symbolName`,`type`,`from`,`openTs`,`closeTs`,`to`,`open`,`close`,`resultPips`,`stop`,`stopLossPips`,`factorsOpen`,`factorsClose`,`xStartOffset`,`xEndOffset`,`yOffset`,`chartPeriod`,`casePreviewRes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder indices start at 1 and must follow the column list above. Swapping two binds
        // of the same type, such as open and close, would store the values in the wrong columns
        // without any error.
        protected override fun bind(statement: SQLiteStatement, entity: LearnCase) {
            statement.bindText(1, entity.id)
            statement.bindLong(2, entity.version.toLong())
            statement.bindText(3, entity.symbolName)
            // The enum is stored by name, so renaming a CaseType constant leaves existing rows
            // unreadable by the valueOf in getCases.
            statement.bindText(4, entity.type.name)
            statement.bindText(5, entity.from)
            statement.bindLong(6, entity.openTs)
            statement.bindLong(7, entity.closeTs)
            statement.bindText(8, entity.to)
            statement.bindDouble(9, entity.open)
            statement.bindDouble(10, entity.close)
            statement.bindDouble(11, entity.resultPips)
            statement.bindDouble(12, entity.stop)
            statement.bindDouble(13, entity.stopLossPips)
            statement.bindText(14, entity.factorsOpen)
            statement.bindText(15, entity.factorsClose)
            statement.bindLong(16, entity.xStartOffset.toLong())
            statement.bindLong(17, entity.xEndOffset.toLong())
            statement.bindLong(18, entity.yOffset.toLong())
            statement.bindText(19, entity.chartPeriod.name)
            val _casePreviewRes = entity.casePreviewRes
            // casePreviewRes is the only field here bound as SQL NULL when it is null, and
            // getCases reads a NULL back as null.
            if (_casePreviewRes == null) statement.bindNull(20) else statement.bindLong(20, _casePreviewRes.toLong())
        }
    }

    /**
     * The whole list is written in one write transaction, so if any row fails, the earlier rows of
     * that call are rolled back. An empty list writes nothing.
     */
    public override suspend fun insertCases(cases: List<LearnCase>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfLearnCase.insert(_connection, cases)
        }

    public override suspend fun getCases(): List<LearnCase> {
        val _sql: String = "SELECT * FROM cases"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices are resolved once by column name, before the loop. A missing column
                // throws at once instead of reading wrong data, and the physical order of the
                // columns does not matter.
                val _id = getColumnIndexOrThrow(_stmt, "id")
                val _version = getColumnIndexOrThrow(_stmt, "version")
                val _symbolName = getColumnIndexOrThrow(_stmt, "symbolName")
                val _type = getColumnIndexOrThrow(_stmt, "type")
                val _from = getColumnIndexOrThrow(_stmt, "from")
                val _openTs = getColumnIndexOrThrow(_stmt, "openTs")
                val _closeTs = getColumnIndexOrThrow(_stmt, "closeTs")
                val _to = getColumnIndexOrThrow(_stmt, "to")
                val _open = getColumnIndexOrThrow(_stmt, "open")
                val _close = getColumnIndexOrThrow(_stmt, "close")
                val _resultPips = getColumnIndexOrThrow(_stmt, "resultPips")
                val _stop = getColumnIndexOrThrow(_stmt, "stop")
                val _stopLossPips = getColumnIndexOrThrow(_stmt, "stopLossPips")
                val _factorsOpen = getColumnIndexOrThrow(_stmt, "factorsOpen")
                val _factorsClose = getColumnIndexOrThrow(_stmt, "factorsClose")
                val _xStartOffset = getColumnIndexOrThrow(_stmt, "xStartOffset")
                val _xEndOffset = getColumnIndexOrThrow(_stmt, "xEndOffset")
                val _yOffset = getColumnIndexOrThrow(_stmt, "yOffset")
                val _chartPeriod = getColumnIndexOrThrow(_stmt, "chartPeriod")
                val _casePreviewRes = getColumnIndexOrThrow(_stmt, "casePreviewRes")
                val _result: MutableList<LearnCase> = mutableListOf()
                while (_stmt.step()) {
                    // Each row becomes one LearnCase. Long columns are narrowed with toInt. The
                    // type and chartPeriod columns go through valueOf, which throws
                    // IllegalArgumentException on text that names no constant. casePreviewRes
                    // becomes null when its column is NULL.
                    _result.add(
                        LearnCase(
                            id = _stmt.getText(_id),
                            version = _stmt.getLong(_version).toInt(),
                            symbolName = _stmt.getText(_symbolName),
                            type = LearnCase.CaseType.valueOf(_stmt.getText(_type)),
                            from = _stmt.getText(_from),
                            openTs = _stmt.getLong(_openTs),
                            closeTs = _stmt.getLong(_closeTs),
                            to = _stmt.getText(_to),
                            open = _stmt.getDouble(_open),
                            close = _stmt.getDouble(_close),
                            resultPips = _stmt.getDouble(_resultPips),
                            stop = _stmt.getDouble(_stop),
                            stopLossPips = _stmt.getDouble(_stopLossPips),
                            factorsOpen = _stmt.getText(_factorsOpen),
                            factorsClose = _stmt.getText(_factorsClose),
                            xStartOffset = _stmt.getLong(_xStartOffset).toInt(),
                            xEndOffset = _stmt.getLong(_xEndOffset).toInt(),
                            yOffset = _stmt.getLong(_yOffset).toInt(),
                            chartPeriod = ETrendBarPeriod.valueOf(_stmt.getText(_chartPeriod)),
                            casePreviewRes = if (_stmt.isNull(_casePreviewRes)) null else _stmt.getLong(_casePreviewRes).toInt(),
                        )
                    )
                }
                // With no rows the loop never runs, and an empty list is returned.
                _result
            } finally {
                // The statement is closed even when mapping a row throws, and the exception then
                // propagates out of getCases.
                _stmt.close()
            }
        }
    }

    public companion object
}
