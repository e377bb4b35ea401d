package com.callevik.markets.api

import kotlinx.coroutines.flow.Flow

interface MarketsDataProvider {
  suspend fun subscribeToSymbol(symbol: String)
  /**
   * Each update carries its symbol, so one stream can hold several symbols.
   */
  fun observeSymbolPrices(): Flow<SymbolPriceUpdate>
  suspend fun refreshPrice(symbol: String)
  fun observeLastPrice(symbol: String): Flow<Double>
}
