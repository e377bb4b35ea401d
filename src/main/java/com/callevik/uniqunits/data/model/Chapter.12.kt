package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val title: LocalizedText,
) {
    @Serializable
    sealed class Element {
        /**
         * The "textUnorderedList" tag, not the class name, identifies this element in serialized
         * data, so changing it stops existing data from decoding. Defaulted fields may be absent.
         */
        @Serializable
        @SerialName("textUnorderedList")
        data class TextUnorderedList(
            val title: LocalizedText? = null,
            val items: List<UnorderedListItem>,
            val definitions: Map<String, List<DefinitionItem>>? = null,
            val style: String? = null,
            val showOuterDividers: Boolean = true,
            val titleUnderline: Boolean = false,
            override val togetherWithNext: Boolean = false,
            val onNewPage: Boolean = false
        ) : Element()
    }

    @Serializable
    data class FeatureItem(
        val title: LocalizedText,
        val text: LocalizedText,
    )
}
