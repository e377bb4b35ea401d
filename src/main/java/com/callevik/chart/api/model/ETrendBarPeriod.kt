/*
 * Maps numeric period codes to bar periods; only M1, H1 and D1 have a backend string.
 */
package com.callevik.chart.api.model

enum class ETrendBarPeriod(val value: Int) {
    M1(1),
    M2(2),
    M3(3),
    M4(4),
    M5(5),
    M10(6),
    M15(7),
    M30(8),
    H1(9),
    H4(10),
    H12(11),
    D1(12),
    W1(13),
    MN1(14);

    companion object {
        /**
         * Returns null when no entry carries the code, for example 15.
         */
        fun valueOf(value: Int): ETrendBarPeriod? {
            return entries.firstOrNull { it.value == value }
        }
    }

    val toBackendStr: String?
        get() = when (this) {
            M1 -> "M1"
            H1 -> "H1"
            D1 -> "D1"
            else -> null
        }
}
