package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class Chapter(val icon: String) {

    @Serializable
    sealed class Element {

        abstract val togetherWithNext: Boolean

        /**
         * JSON marks this class with the type name "text_list"; renaming it stops existing JSON
         * from decoding into it.
         */
        @Serializable
        @SerialName("text_list")
        data class TextList(
            val isAccent: Boolean? = false,
            val items: List<TextListItem>,
            override val togetherWithNext: Boolean = false
        ) : Element() {

            @Serializable
            data class TextListItem(
                val icon: String,
                val text: LocalizedText
            )
        }
    }
}
