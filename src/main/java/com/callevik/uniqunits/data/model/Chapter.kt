package com.callevik.uniqunits.data.model

import kotlinx.serialization.Serializable

/**
 * fullTitle and fullIcon default to title and icon, so they are null only when null is passed
 * explicitly.
 */
data class Chapter(
    val id: String,
    val title: LocalizedText,
    val fullTitle: LocalizedText? = title,
    val icon: String,
    val fullIcon: String? = icon,
    val orderNum: Int,
    val color: String,
    val isPro: Boolean = true,
    val flatCards: Boolean = false,
    val lessons: List<Lesson> = emptyList()
) {
    @Serializable
    data class Lesson(
        val id: String,
        val title: LocalizedText,
        val description: LocalizedText? = null,
        val reward: Int = 0,
        val orderNum: Int,
        val blocks: List<Block> = emptyList()
    )

    @Serializable
    data class Block(
        val id: String,
        val title: LocalizedText? = null,
        val description: LocalizedText? = null,
        val elements: List<Element> = emptyList()
    )

    @Serializable
    sealed class Element {
        /**
         * False unless a subclass overrides it.
         */
        open val togetherWithNext: Boolean
            get() = false
    }

    @Serializable
    data class DefinitionItem(
        val match: String,
        val title: String,
        val description: String
    )

    @Serializable
    sealed class Spoiler {
        /**
         * Label may be null; content is always required.
         */
        abstract val label: LocalizedText?
        abstract val content: String
    }

}
