package com.callevik.markets.api

import com.callevik.markets.api.model.IndicatorChip
import kotlinx.coroutines.flow.Flow

interface MarketsPreferencesProvider {
  suspend fun saveChipOrder(chips: ArrayList<IndicatorChip>)
  /**
   * Element type is a star projection, so collectors must cast values themselves.
   */
  fun observePreferences(): Flow<*>
  suspend fun setChipsVisible(visible: Boolean)
}
