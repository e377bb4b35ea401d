/*
 * Describes a level by levelId, symbol, period, type and fromTs; toTs and totalTouches may be
 * null.
 */
package com.callevik.uniqunits.domain.models

data class UniqLevelMetadata(
    var levelId: Int,
    var symbol: String,
    val period: Int,
    val type: String,
    val fromTs: Long,
    val toTs: Long?,
    val totalTouches: Int?,
)
