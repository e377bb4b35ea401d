/*
 * Turns one UniqHourIndicator into the fifteen parameters of an INSERT OR REPLACE into
 * hour_indicators, used by HourIndicatorDao_Impl.insertIndicators. createQuery supplies the
 * statement text and bind fills it for each entity; a row whose key already exists is replaced
 * rather than rejected.
 */
package com.callevik.uniqunits.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.callevik.uniqunits.domain.models.UniqHourIndicator

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class HourIndicatorInsertAdapter : EntityInsertAdapter<UniqHourIndicator>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `hour_indicators` (`symbol`,`ts`,`atr`,`atrRDn`,`atrRUp`,`atrRUpInner`,`atrRDnInner`,`atrRUpOuter`,`atrRDnOuter`,`globalExtremeBottom`,`globalExtremeTop`,`pinBar`,`spread`,`volume`,`volMark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Parameter index n matches the nth column named in createQuery, so symbol is 1 and volMark 15;
   * adding a column means extending the column list, the VALUES placeholders and these indexes
   * together.
   */
  protected override fun bind(statement: SQLiteStatement, entity: UniqHourIndicator) {
    statement.bindText(1, entity.symbol)
    statement.bindLong(2, entity.ts)
    val _tmpAtr: String? = entity.atr
    // Each nullable field binds SQL NULL when absent, so the DAO reads, which check isNull, give
    // null back rather than a value.
    if (_tmpAtr == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpAtr)
    }
    val _tmpAtrRDn: String? = entity.atrRDn
    if (_tmpAtrRDn == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpAtrRDn)
    }
    val _tmpAtrRUp: String? = entity.atrRUp
    if (_tmpAtrRUp == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpAtrRUp)
    }
    val _tmpAtrRUpInner: Double? = entity.atrRUpInner
    if (_tmpAtrRUpInner == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpAtrRUpInner)
    }
    val _tmpAtrRDnInner: Double? = entity.atrRDnInner
    if (_tmpAtrRDnInner == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpAtrRDnInner)
    }
    val _tmpAtrRUpOuter: Double? = entity.atrRUpOuter
    if (_tmpAtrRUpOuter == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpAtrRUpOuter)
    }
    val _tmpAtrRDnOuter: Double? = entity.atrRDnOuter
    if (_tmpAtrRDnOuter == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpAtrRDnOuter)
    }
    val _tmpGlobalExtremeBottom: Int? = entity.globalExtremeBottom
    if (_tmpGlobalExtremeBottom == null) {
      statement.bindNull(10)
    } else {
      // Int fields widen to Long for bindLong; the reads narrow them back with toInt.
      statement.bindLong(10, _tmpGlobalExtremeBottom.toLong())
    }
    val _tmpGlobalExtremeTop: Int? = entity.globalExtremeTop
    if (_tmpGlobalExtremeTop == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpGlobalExtremeTop.toLong())
    }
    val _tmpPinBar: String? = entity.pinBar
    if (_tmpPinBar == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpPinBar)
    }
    val _tmpSpread: String? = entity.spread
    if (_tmpSpread == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpSpread)
    }
    val _tmpVolume: Long? = entity.volume
    if (_tmpVolume == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpVolume)
    }
    val _tmpVolMark: String? = entity.volMark
    if (_tmpVolMark == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpVolMark)
    }
  }
}
