package com.callevik.uniqunits.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Stored in the chapters table keyed by id. Fields with defaults may be absent from serialized
 * input and then come back as null or an empty list. Within each chart map, a locale may be
 * present with a null chart.
 */
@Serializable
@Entity(tableName = "chapters")
data class TheoryChapter(
    @PrimaryKey
    val id: String,
    val chapterNumber: Int,
    val title: LocalizedText,
    val content: LocalizedText, // Main content, per locale
    val summary: LocalizedText? = null,
    val keyPoints: List<LocalizedText> = emptyList(),
    val orderedList: List<OrderedListItem> = emptyList(), // Structured lists, if present
    val charts: List<Map<Locale, ChartData?>> = emptyList(),
    val linkedQuestionIds: List<String> = emptyList(), // Default to empty list
    // Derived relationships
    val unitIds: List<String> = emptyList(),
    val generalIds: List<String> = emptyList(),
    val subtheoryIds: List<String> = emptyList(),
    val keywordIds: List<String> = emptyList()
) {
    /**
     * Represents an item in a chapter's ordered list.
     */
    @Serializable
    data class OrderedListItem(
        val text: LocalizedText? = null, // Main item text
        val sublistTitle: LocalizedText? = null, // Title for an optional sub-list
        val sublistItems: List<LocalizedText>? = null, // Items for the optional sub-list
        val charts: List<ListItemChart> = emptyList()
    )

    /**
     * Every field is optional, so a chart may carry only an id, only a url, or neither, and
     * anything missing decodes to null.
     */
    @Serializable
    data class ListItemChart(
        val id: String? = null,
        val url: String? = null,
        val title: LocalizedText? = null,
        val subtitle: LocalizedText? = null
    )
}
