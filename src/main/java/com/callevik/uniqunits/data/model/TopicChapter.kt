/*
 * Serializable model of a chapter holding localized topics, with each topic's optional ordered,
 * unordered, note and spoiler content blocks; the topics list is decoded through
 * TopicFallbackListSerializer.
 */
package com.callevik.uniqunits.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicChapter(
    val id: Int,
    val title: LocalizedText,
    val topics: @Serializable(with = TopicFallbackListSerializer::class) List<Topic>
) {
    /**
     * Fields with defaults may be absent from the input, while id, title, body and apology have no
     * default and must be present.
     */
    @Serializable
    data class Topic(
        val id: String,
        val title: LocalizedText,
        val body: LocalizedText,
        val body2: LocalizedText = LocalizedText.of(""),
        val animationKey: String? = null,
        val mind_map_question: String? = null,
        val apology: LocalizedText,
        val block_type: String? = null,
        val ordered_list: List<LocalizedText>? = null,
        val unordered_list: List<UnorderedListItem>? = null,
        val note_blocks: List<LocalizedText>? = null,
        val spoiler: SpoilerItem? = null,
        val likes: Int = 0
    )

    /**
     * charts defaults to an empty list, so an item without charts still decodes.
     */
    @Serializable
    data class UnorderedListItem(
        val text: LocalizedText,
        val charts: List<ListItemChart> = emptyList()
    )

    @Serializable
    data class ListItemChart(
        val chartId: String,
        val caption: LocalizedText
    )

    @Serializable
    data class SpoilerItem(
        val title: LocalizedText,
        val text: LocalizedText
    )
}
