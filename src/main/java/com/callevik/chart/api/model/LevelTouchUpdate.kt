/*
 * Bundles one symbol with its list of TouchUpdate entries as a single value.
 */
package com.callevik.chart.api.model

data class LevelTouchUpdate(
    val symbol: String,
    val touchUpdates: List<TouchUpdate>
)
