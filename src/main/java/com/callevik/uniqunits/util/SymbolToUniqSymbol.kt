/*
 * Checks case-sensitively whether a symbol is one of four listed pairs.
 */
package com.callevik.uniqunits.util

object SymbolToUniqSymbol {
    fun isMajorPair(symbol: String): Boolean {
        return when (symbol) {
            "NZDUSD", "AUDUSD", "EURUSD", "GBPUSD" -> true
            else -> false
        }
    }
}
