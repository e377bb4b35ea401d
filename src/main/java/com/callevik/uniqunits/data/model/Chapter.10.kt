package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    @Serializable
    sealed class Element {
        /**
         * Every element must declare this so that it can be read without knowing its subtype.
         */
        abstract val togetherWithNext: Boolean

        @Serializable
        @SerialName("text_list_numeric")
        data class TextListNumeric(
            @SerialName("isAccent")
            val isAccent: Boolean? = false,
            @SerialName("items")
            val items: List<TextListItem>,
            override val togetherWithNext: Boolean = false
        ) : Element() {
            @Serializable
            data class TextListItem(
                @SerialName("text")
                val text: LocalizedText
            )
        }

        @Serializable
        @SerialName("textListUnordered2Columns")
        data class TextListUnordered2Columns(
            @SerialName("texts")
            val texts: List<String>,
            override val togetherWithNext: Boolean = false
        ) : Element()
    }
}
