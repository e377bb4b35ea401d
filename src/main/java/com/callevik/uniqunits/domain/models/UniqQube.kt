/*
 * Ties a non-null mark string to a symbol and timestamp, both of which stay mutable.
 */
package com.callevik.uniqunits.domain.models

data class UniqQube(
    var symbol: String,
    var timestamp: Long,
    val mark: String
)
