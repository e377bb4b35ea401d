/*
 * Lists the indicator chips, each with a label and optional subtitle; pairs like the UP/DOWN
 * entries share both, so only the entry itself tells them apart.
 */
package com.callevik.markets.api.model

enum class IndicatorChip(val text: String, val subText: String?) {
  VOLUME_BLUE("VOL", null),
  VOLUME_BLACK("VOL", null),

  ATR_NOW_UP("ATR", "Now"),
  ATR_NOW_DOWN("ATR", "Now"),
  ATR_1D_UP("ATR", "1d"),
  ATR_1D_DOWN("ATR", "1d"),

  DAY_UP("DAY", ""),
  DAY_DOWN("DAY", ""),

  TOUCH("TOUCH", "")
}
