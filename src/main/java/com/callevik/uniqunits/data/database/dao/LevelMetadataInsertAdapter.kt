/*
 * Binds a UniqLevelMetadata into an INSERT OR REPLACE on level_metadata, used by
 * LevelsDao_Impl.upsertMetadata. levelId, symbol, period, type and fromTs are bound for every
 * entity; toTs and totalTouches bind NULL when absent, and Int fields widen to Long for bindLong.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqLevelMetadata

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class LevelMetadataInsertAdapter : EntityInsertAdapter<UniqLevelMetadata>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `level_metadata` (`levelId`,`symbol`,`period`,`type`,`fromTs`,`toTs`,`totalTouches`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UniqLevelMetadata) {
    statement.bindLong(1, entity.levelId.toLong())
    statement.bindText(2, entity.symbol)
    statement.bindLong(3, entity.period.toLong())
    statement.bindText(4, entity.type)
    statement.bindLong(5, entity.fromTs)
    val _tmpToTs: Long? = entity.toTs
    if (_tmpToTs == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpToTs)
    }
    val _tmpTotalTouches: Int? = entity.totalTouches
    if (_tmpTotalTouches == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpTotalTouches.toLong())
    }
  }
}
