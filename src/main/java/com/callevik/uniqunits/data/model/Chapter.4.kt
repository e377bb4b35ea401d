package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property here has a default, so decoding fails if the input lacks any of them. Element
 * variants give every field a default instead, so omitted fields decode.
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
    val lessons: List<Lesson>,
) {

    /** A single content block; each variant is serialized under its own name. */
    @Serializable
    sealed class Element {
        /**
         * Every variant must override this. IconList defaults it to false, so input that omits the
         * field still decodes.
         */
        abstract val togetherWithNext: Boolean

        /**
         * A list of icon items with an optional bottom text, optional icons left and right
         * of it, and an optional button with a URL.
         */
        @Serializable
        @SerialName("iconList")
        data class IconList(
            val items: List<IconListItem> = emptyList(),
            val bottomText: LocalizedText? = null,
            val bottomIconLeft: String? = null,
            val bottomIconRight: String? = null,
            val bottomButtonText: LocalizedText? = null,
            val bottomButtonUrl: String? = null,
            override val togetherWithNext: Boolean = false,
        ) : Element()

    }

    /** One row of an [Element.IconList]. */
    @Serializable
    data class IconListItem(
        val text: LocalizedText,
        val icon: String? = null,
        val iconColor: String? = null,
        val textColor: String? = null,
        val bold: Boolean = false,
        val badge: String? = null,
        val badgeColor: String? = null,
        val clickable: Boolean = false,
    )

}
