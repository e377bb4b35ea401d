package com.callevik.markets.api

import kotlinx.coroutines.flow.Flow

interface MarketsDataProvider {
  suspend fun subscribeToSymbol(symbol: String)
  suspend fun unsubscribeFromSymbol(symbol: String)
  /**
   * Last cached close per symbol, keyed by symbol name, so one stream holds several symbols.
   */
  fun observeSymbolPrices(): Flow<Map<String, Double>>
  suspend fun refreshPrice(symbol: String)
  fun observeLastPrice(symbol: String): Flow<SymbolPriceUpdate>
}
