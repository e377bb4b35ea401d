/*
 * Immutable display data for one symbol; a price is added by copying the instance, not by changing
 * it.
 */
package com.callevik.markets.api.model

data class SymbolUIModel(
  val symbolId: Long,
  val symbolName: String?,
  val description: String?,
  val currentPrice: Double?,
  val chips: List<IndicatorChip>
) {
  /**
   * Name comes before id here, the reverse of the primary order; price starts null and chips
   * empty.
   */
  constructor(
    symbolName: String?,
    symbolId: Long,
    description: String?
  ) : this(symbolId, symbolName, description, null, emptyList())

  fun withCurrentPrice(price: Double): SymbolUIModel = copy(currentPrice = price)
}
