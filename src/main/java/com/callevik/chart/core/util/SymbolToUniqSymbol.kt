package com.callevik.chart.core.util

/**
 * Mapper for CFD symbols -> internal futures symbols.
 * Returns empty string if not found.
 */
object SymbolToUniqSymbol {
    fun toUniqSymbol(cfdSymbol: String): String {
        // Matching is exact and case-sensitive. "eurusd" or "EUR/USD" fall through to the else
        // branch.
        return when (cfdSymbol) {
            "EURUSD" -> "6E"
            "AUDUSD" -> "6A"
            "NZDUSD" -> "6N"
            "GBPUSD" -> "6B"
            "USDCHF" -> "6S"
            "USDJPY" -> "6J"
            "USDCAD" -> "6C"
            else -> ""
        }
    }

    /**
     * This set is narrower than toUniqSymbol: USDCHF, USDJPY and USDCAD map to a symbol but are
     * reported unsupported here.
     */
    fun isSupportedPair(symbol: String): Boolean = when (symbol) {
        "EURUSD", "AUDUSD", "NZDUSD", "GBPUSD" -> true
        else -> false
    }
}
