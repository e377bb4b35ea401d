/*
 * Pairs a symbol name with its close price for per-symbol price streams.
 */
package com.callevik.markets.api

data class SymbolPriceUpdate(
  val symbol: String,
  val close: Double
)
