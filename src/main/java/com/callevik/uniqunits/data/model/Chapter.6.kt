package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val title: LocalizedText
) {
    /**
     * Being sealed, its subclasses are registered for polymorphic decoding without a manual
     * serializers module.
     */
    @Serializable
    sealed class Element {
        abstract val togetherWithNext: Boolean

        /**
         * The serialized type tag is "mission_callevik_features", not the class name; changing it
         * stops existing data from decoding into this class.
         */
        @Serializable
        @SerialName("mission_callevik_features")
        data class MissionCallevikFeatures(
            val title: LocalizedText? = null,
            val img: String? = null,
            val items: List<IconListItem> = emptyList(),
            val bottomText: LocalizedText? = null,
            val bottomIconLeft: String? = null,
            val bottomIconRight: String? = null,
            val bottomButtonText: LocalizedText? = null,
            val bottomButtonUrl: String? = null,
            val bottomImg: String? = null,
            override val togetherWithNext: Boolean = false
        ) : Element()
    }
}
