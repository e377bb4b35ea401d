/*
 * Serializable data holder for four Double values, mapped by kotlinx.serialization under their
 * property names.
 */
package com.callevik.course.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PartialEntryBarDto(
    val o: Double,
    val h: Double,
    val l: Double,
    val c: Double
)
