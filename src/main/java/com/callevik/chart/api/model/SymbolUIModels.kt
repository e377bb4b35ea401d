/*
 * Defines a fixed list of seven currency pairs, each with an id, name and description and a null
 * current price. The JvmName annotation makes Java callers reach this list through the
 * SymbolUIModelKt class.
 */
@file:JvmName("SymbolUIModelKt")

package com.callevik.chart.api.model

/**
 * The ids neither follow list order nor run without gaps, so find entries by symbolId rather than
 * by position. For example, USDJPY has id 4 but is the fifth entry.
 */
val nativeSymbols = listOf(
    SymbolUIModel(
        symbolId = 1L,
        symbolName = "EURUSD",
        description = "Euro vs US Dollar",
        currentPrice = null,
    ),
    SymbolUIModel(
        symbolId = 2L,
        symbolName = "GBPUSD",
        description = "Great Britain Pound vs US Dollar",
        currentPrice = null,
    ),
    SymbolUIModel(
        symbolId = 5L,
        symbolName = "AUDUSD",
        description = "Australian Dollar vs US Dollar",
        currentPrice = null,
    ),
    SymbolUIModel(
        symbolId = 12L,
        symbolName = "NZDUSD",
        description = "New Zealand Dollar vs US Dollar",
        currentPrice = null,
    ),
    SymbolUIModel(
        symbolId = 4L,
        symbolName = "USDJPY",
        description = "US Dollar vs Japanese Yen",
        currentPrice = null,
    ),
    SymbolUIModel(
        symbolId = 8L,
        symbolName = "USDCAD",
        description = "US Dollar vs Canadian Dollar",
        currentPrice = null,
    ),
    SymbolUIModel(
        symbolId = 6L,
        symbolName = "USDCHF",
        description = "US Dollar vs Swiss Franc",
        currentPrice = null,
    ),
)
