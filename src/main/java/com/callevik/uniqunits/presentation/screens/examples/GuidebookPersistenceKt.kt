/*
 * Converts a map of definition DTO lists into chapter definition sections, keeping each key and
 * its order; a null map yields null.
 */
package com.callevik.uniqunits.presentation.screens.examples

import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.ChapterDto

fun Map<String, List<ChapterDto.ContentItem.DefinitionItemDto>>?.toDefinitionItems(): LinkedHashMap<String, ArrayList<Chapter.DefinitionItem>>? {
    if (this == null) return null
    return this.mapValuesTo(LinkedHashMap(this.size)) { (_, dtos) ->
        val section = ArrayList<Chapter.DefinitionItem>()
        for (dto in dtos) {
            // DTOs without a match are dropped, and a missing title falls back to the match, so
            // match "RSI" with no title gives title "RSI".
            val match = dto.match ?: continue
            val item = Chapter.DefinitionItem(match, dto.title ?: match, dto.description ?: "")
            section.add(item)
        }
        section
    }
}
