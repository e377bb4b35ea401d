package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

data class Chapter(
    val title: LocalizedText
) {
    @Serializable
    sealed class Element {

        /**
         * Every subclass defaults this to false, so entries that omit it decode as false.
         */
        abstract val togetherWithNext: Boolean

        /**
         * Only title and text are required; other fields fall back to null, false, 0 or empty.
         */
        @Serializable
        @SerialName("text")
        data class Text(
            val title: LocalizedText,
            val text: LocalizedText,
            val iconLeft: String? = null,
            val imgRight: String? = null,
            val isAccent: Boolean? = null,
            val isAccentBold: Boolean? = null,
            val style: String? = null,
            val images: List<String> = emptyList(),
            val icon: String? = null,
            val paddingTop: Int? = null,
            val paddingBottom: Int? = null,
            val insetName: String? = null,
            val definitions: Map<String, List<DefinitionItem>> = emptyMap(),
            val fontFamily: String? = null,
            val fontSize: Int? = null,
            val lineHeightPercent: Int? = null,
            val cardStroke: String? = null,
            val fontColor: String? = null,
            val allowWordSplit: Boolean = false,
            val increaseFontSizeUpTo: Int = 0,
            override val togetherWithNext: Boolean = false,
            val onNewPage: Boolean = false
        ) : Element()


        @Serializable
        @SerialName("spoilerList")
        data class SpoilerList(
            val items: List<SpoilerItem> = emptyList(),
            override val togetherWithNext: Boolean = false
        ) : Element()

        @Serializable
        @SerialName("note")
        data class Note(
            val title: LocalizedText,
            val text: LocalizedText,
            override val togetherWithNext: Boolean = false
        ) : Element()

        /**
         * height has no default, so a spacer entry without it fails to decode.
         */
        @Serializable
        @SerialName("spacer")
        data class Spacer(
            val height: Int,
            val skipIfFirstOnPage: Boolean = false,
            override val togetherWithNext: Boolean = false
        ) : Element()
    }
}
