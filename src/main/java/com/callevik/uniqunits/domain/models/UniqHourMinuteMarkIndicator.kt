/*
 * Pairs a symbol and timestamp with a required volMark string and a price.
 */
package com.callevik.uniqunits.domain.models

data class UniqHourMinuteMarkIndicator (
    var ts: Long,
    var symbol: String,
    val volMark: String,
    val price: Double
)
