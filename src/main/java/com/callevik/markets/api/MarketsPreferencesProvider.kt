/*
 * Declares storage for symbol ordering and chip visibility: suspend calls write the values, and a
 * flow streams the visibility back.
 */
package com.callevik.markets.api

import com.callevik.markets.api.model.SymbolOrder

import com.callevik.markets.api.model.IndicatorChip
import kotlinx.coroutines.flow.Flow

interface MarketsPreferencesProvider {
  suspend fun saveChipOrder(chips: List<SymbolOrder>)
  /**
   * Emits the chip visibility flag.
   */
  fun observePreferences(): Flow<Boolean>
  suspend fun setChipsVisible(visible: Boolean)
}
