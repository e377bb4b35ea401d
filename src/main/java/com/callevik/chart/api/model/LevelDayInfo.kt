/*
 * Holds one symbol's level for a period in read-only fields; among the nullable fields, only
 * percentage and levelPrice have no default and must be passed.
 */
package com.callevik.chart.api.model

data class LevelDayInfo(
    val symbol: String,
    val dayInfoId: String,
    val period: Int,
    val parentLevelId: Int,
    val from: Long? = null,
    val to: Long? = null,
    val percentage: Double?,
    val levelPrice: Double?,
    val state: String? = null,
    val isMax: Boolean? = null,
    val isResistance: Int? = null,
    val touches: Int? = null
)
