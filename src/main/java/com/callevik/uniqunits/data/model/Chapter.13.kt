package com.callevik.uniqunits.data.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class Chapter(
    val id: String,
    val title: LocalizedText,
    val fullTitle: LocalizedText,
    val icon: String,
    val fullIcon: String,
    val orderNum: Int,
    val color: String,
    val isPro: Boolean,
    val flatCards: Boolean,
    val lessons: List<Lesson>
) {
    /**
     * Fields with defaults may be absent when decoding; readUpToIndex then stays -1, below any
     * index into content.
     */
    @Serializable
    data class Lesson(
        val title: LocalizedText,
        val orderNum: Int,
        val img: String? = null,
        val style: String? = null,
        val content: List<Element> = emptyList(),
        val readUpToIndex: Int = -1,
    )

    @Serializable
    data class IconListItem(
        val title: LocalizedText,
        val text: LocalizedText,
        val icon: String? = null
    )
}
