/*
 * Holds indicator values for one symbol at one timestamp ts. Only symbol and ts are mutable vars;
 * every other field is nullable and defaults to null, so callers can set any subset.
 */
package com.callevik.uniqunits.domain.models

/**
 * Data class equality, hashCode and copy cover all fifteen constructor properties, including the
 * null ones.
 */
data class UniqHourIndicator(
    var symbol: String,
    var ts: Long,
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
    val volMark: String? = null,
)
