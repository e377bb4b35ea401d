/*
 * Describes one level in read-only fields; toTs, totalTouches and lastDayTouchTs may be null, and
 * lastDayTouchTs defaults to null.
 */
package com.callevik.chart.api.model

data class LevelMetadata(
    val levelId: Int,
    val symbol: String,
    val period: Int,

    val type: String,

    val fromTs: Long,

    val toTs: Long?,

    val totalTouches: Int?,

    val lastDayTouchTs: Long? = null
)
