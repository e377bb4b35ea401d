/*
 * Holds one learning case as a serializable value, with prices, pips, times and offsets all
 * carried as strings, and gives defaults to the optional fields so input can leave them out.
 */
package com.callevik.course.api.model

import kotlinx.serialization.Serializable

/**
 * Under a default Json setup, fields that have defaults may be missing on decode and are not
 * written on encode.
 */
@Serializable
data class LearnCaseDto(
    val id: String,
    val version: Int = 2,
    val symbol: String,
    val type: String,
    val phase: String = "",
    val chartFrom: String,
    val openFrom: String,
    val closeTo: String,
    val chartTo: String,
    val open: String,
    val close: String,
    val resultPips: String,
    val stop: String,
    val stopPips: String,
    val quality: String = "",
    val factorsOpen: String = "",
    val factorsClose: String = "",
    val startOffset: String = "53",
    val endOffset: String = "27",
    val pipOffset: String = "45",
    val description: LocalizedText? = null,
    val resultNarrative: LocalizedText? = null,
    val isPro: Boolean = false,
    val beats: List<CaseBeatDto>? = null,
    val partialEntryBar: PartialEntryBarDto? = null,
)
