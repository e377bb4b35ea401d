package com.callevik.chart.impl.presentation.screens.chart.components

fun Double?.countDecimalPlaces(): Int {
    // A null receiver throws NullPointerException.
    val value = this!!
    if (value == 0.0 || value.isNaN() || value.isInfinite()) return 0
    val s = value.toString()
    val dotIndex = s.indexOf('.')
    if (dotIndex < 0) return 0
    var afterDot = s.substring(dotIndex + 1)
    // Separate exponent part if present (e.g. "2.5E-5") and apply it to the digit count
    val eIndex = afterDot.indexOfAny(charArrayOf('e', 'E'))
    var exponent = 0
    if (eIndex >= 0) {
        exponent = afterDot.substring(eIndex + 1).toInt()
        afterDot = afterDot.substring(0, eIndex)
    }
    // 1.250 prints as "1.25", giving 2; 3.0 prints as "3.0", giving 0.
    return (afterDot.trimEnd('0').length - exponent).coerceAtLeast(0)
}
