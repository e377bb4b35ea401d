/*
 * Holds one symbol's indicator values at timestamp ts. Every other field defaults to null, so a
 * record can be built with only the values that are known.
 */
package com.callevik.chart.api.model

data class HourIndicator(
    val symbol: String,
    val ts: Long,
    val atr: String? = null,
    val atrRDn: String? = null,
    val atrRUp: String? = null,
    val atrRUpInner: Double? = null,
    val atrRDnInner: Double? = null,
    val atrRUpOuter: Double? = null,
    val atrRDnOuter: Double? = null,
    val globalExtremeBottom: Int? = null,
    val globalExtremeTop: Int? = null,
    val pinBar: String? = null,
    val spread: String? = null,
    val volume: Long? = null,
    val volMark: String? = null
)
