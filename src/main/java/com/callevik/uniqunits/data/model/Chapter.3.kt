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
    val lessons: List<Lesson>,
) {
    @Serializable
    sealed class Element {
        /**
         * Subclasses override this, so the flag can be read from their own serialized fields.
         */
        open val togetherWithNext: Boolean = false

        @Serializable
        @SerialName("features")
        data class Features(
            val img: String? = null,
            val features: List<FeatureItem> = emptyList(),
            val allowCropImage: Boolean = false,
            override val togetherWithNext: Boolean = false,
        ) : Element()

    }
}
