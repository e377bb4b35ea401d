/*
 * Binds a UniqLevelDayInfo into an INSERT OR REPLACE on level_day_info, used by
 * LevelsDao_Impl.upsertDayInfos. The twelve parameter indexes follow the column list in
 * createQuery, where from and to are backquoted because both are SQL keywords; nullable fields
 * bind NULL when absent and Int fields widen to Long.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class LevelDayInfoInsertAdapter : EntityInsertAdapter<UniqLevelDayInfo>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `level_day_info` (`symbol`,`dayInfoId`,`period`,`parentLevelId`,`from`,`to`,`percentage`,`levelPrice`,`state`,`isMax`,`isResistance`,`touches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UniqLevelDayInfo) {
    statement.bindText(1, entity.symbol)
    statement.bindText(2, entity.dayInfoId)
    statement.bindLong(3, entity.period.toLong())
    statement.bindLong(4, entity.parentLevelId.toLong())
    val _tmpFrom: Long? = entity.from
    if (_tmpFrom == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpFrom)
    }
    val _tmpTo: Long? = entity.to
    if (_tmpTo == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpTo)
    }
    val _tmpPercentage: Double? = entity.percentage
    if (_tmpPercentage == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpPercentage)
    }
    val _tmpLevelPrice: Double? = entity.levelPrice
    if (_tmpLevelPrice == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpLevelPrice)
    }
    val _tmpState: String? = entity.state
    if (_tmpState == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpState)
    }
    // isMax is stored as an integer: true becomes 1, false 0, and null stays NULL; the reads turn
    // any non-zero value back into true.
    val _tmp: Int? = entity.isMax?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmp.toLong())
    }
    // isResistance is already an Int, so unlike isMax it is stored as given with no boolean
    // mapping.
    val _tmpIsResistance: Int? = entity.isResistance
    if (_tmpIsResistance == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpIsResistance.toLong())
    }
    val _tmpTouches: Int? = entity.touches
    if (_tmpTouches == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpTouches.toLong())
    }
  }
}
