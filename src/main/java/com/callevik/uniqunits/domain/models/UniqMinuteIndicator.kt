/*
 * Carries a symbol's volume and volMark at one timestamp; both are nullable but have no defaults,
 * so callers must pass them explicitly.
 */
package com.callevik.uniqunits.domain.models

data class UniqMinuteIndicator(
    var timestamp: Long,
    var symbol: String,
    val volume: Long?,
    val volMark: String?,
)
