package com.callevik.course.api

import com.callevik.chart.core.util.SymbolToUniqSymbol

/** Chart symbol a case's series are loaded for. */
@JvmInline
value class UniqTrendId(val symbol: String)

fun UniqTrendId.toUniqSymbol(): String = SymbolToUniqSymbol.toUniqSymbol(symbol)
