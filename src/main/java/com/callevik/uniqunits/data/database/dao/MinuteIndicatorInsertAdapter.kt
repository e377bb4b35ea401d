/*
 * Binds a UniqMinuteIndicator into an INSERT OR REPLACE on minute_indicator for
 * MinuteIndicatorDao_Impl.insertAll: timestamp and symbol are always bound, while volume and
 * volMark bind NULL when absent, so the reads return them as null.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class MinuteIndicatorInsertAdapter : EntityInsertAdapter<UniqMinuteIndicator>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `minute_indicator` (`timestamp`,`symbol`,`volume`,`volMark`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UniqMinuteIndicator) {
    statement.bindLong(1, entity.timestamp)
    statement.bindText(2, entity.symbol)
    // Indexes 1 to 4 follow the column list in createQuery; changing that list means renumbering
    // these binds.
    val _tmpVolume: Long? = entity.volume
    if (_tmpVolume == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpVolume)
    }
    val _tmpVolMark: String? = entity.volMark
    if (_tmpVolMark == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpVolMark)
    }
  }
}
