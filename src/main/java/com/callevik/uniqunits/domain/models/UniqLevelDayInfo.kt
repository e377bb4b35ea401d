/*
 * Records one dayInfoId entry for a symbol under parentLevelId and period. Every field from from
 * onward is nullable, so an entry may be partial.
 */
package com.callevik.uniqunits.domain.models

data class UniqLevelDayInfo(
    var symbol: String,
    var dayInfoId: String,
    val period: Int,
    val parentLevelId: Int,
    val from: Long?,
    val to: Long?,
    val percentage: Double?,
    val levelPrice: Double?,
    val state: String?,
    val isMax: Boolean?,
    val isResistance: Int?,
    val touches: Int?
)
