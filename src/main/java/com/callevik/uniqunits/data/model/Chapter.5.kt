package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    // Content blocks, serialized polymorphically by their serial names.
    @Serializable
    sealed class Element {
        /**
         * Every subtype must override this. Both declare a default of false, so input that omits
         * the field decodes as false.
         */
        abstract val togetherWithNext: Boolean

        /**
         * The serial name "image" is the discriminator value in serialized content, so renaming it
         * breaks decoding of existing data. Only url is required.
         */
        @Serializable
        @SerialName("image")
        data class Image(
            val url: LocalizedText,
            val cornerRadius: Int? = null,
            val style: String? = null,
            val onNewPage: Boolean = false,
            val cutTopToFit: Boolean = false,
            val pullTailFromPrevious: Boolean = false,
            val centerWithNextIfApplicable: Boolean = false,
            override val togetherWithNext: Boolean = false,
        ) : Element()

        /**
         * Unlike Image, title, description and img have no defaults, so input missing any of them
         * fails to decode.
         */
        @Serializable
        @SerialName("mission_callevik")
        data class MissionCallevik(
            val title: LocalizedText,
            val description: LocalizedText,
            val img: String,
            override val togetherWithNext: Boolean = false,
        ) : Element()
    }
}
