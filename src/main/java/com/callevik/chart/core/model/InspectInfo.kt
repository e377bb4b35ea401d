/*
 * Immutable snapshot of optional display strings, boolean flags and optional float values; every
 * field has a default, so InspectInfo() with no arguments has every string and float null and
 * every flag false.
 */
package com.callevik.chart.core.model

data class InspectInfo(
    val ohlc: String? = null,
    val volume: String? = null,
    val volMark: String? = null,
    val stopValue: String? = null,

    val hasAtrUp1d: Boolean = false,
    val hasAtrDown1d: Boolean = false,
    val hasAtrUpNow: Boolean = false,
    val hasAtrDownNow: Boolean = false,
    val hasBlueVolume: Boolean = false,
    val hasBlackVolume: Boolean = false,
    val hasDayUp: Boolean = false,
    val hasDayDown: Boolean = false,
    val hasLastDayTouch: Boolean = false,

    val atrRUp: Float? = null,
    val atrRDn: Float? = null,
    val atrRUpOuter: Float? = null,
    val atrRDnOuter: Float? = null,
)
