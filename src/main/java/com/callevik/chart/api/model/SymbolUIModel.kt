/*
 * Describes a symbol by id, with an optional name, description and price.
 */
package com.callevik.chart.api.model

data class SymbolUIModel(
    val symbolId: Long,
    val symbolName: String?,
    val description: String?,
    val currentPrice: Double?,
)
