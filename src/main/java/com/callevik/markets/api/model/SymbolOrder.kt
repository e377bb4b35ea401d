/*
 * Pairs a symbol id with its position number for saved ordering.
 */
package com.callevik.markets.api.model

data class SymbolOrder(
  val symbolId: Long,
  val orderNum: Int
)
