/*
 * Reports a level's touch count and state, with an optional isResistance value.
 */
package com.callevik.chart.api.model

data class TouchUpdate(
    val levelId: Int,
    val touches: Int,
    val state: TouchState,
    val isResistance: Int? = null,
)
