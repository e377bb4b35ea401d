/*
 * Binds a UniqHourMinuteMarkIndicator into an INSERT OR REPLACE on hour_minute_mark_indicators for
 * HourMinuteMarkDao_Impl.insertAll; all four fields are non-null, so no NULL is bound, and indexes
 * 1 to 4 follow the column list in createQuery.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class HourMinuteMarkInsertAdapter : EntityInsertAdapter<UniqHourMinuteMarkIndicator>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `hour_minute_mark_indicators` (`ts`,`symbol`,`volMark`,`price`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UniqHourMinuteMarkIndicator) {
    statement.bindLong(1, entity.ts)
    statement.bindText(2, entity.symbol)
    statement.bindText(3, entity.volMark)
    statement.bindDouble(4, entity.price)
  }
}
