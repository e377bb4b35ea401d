package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val id: String,
    val title: LocalizedText,
) {

    @Serializable
    sealed class Element {

        abstract val togetherWithNext: Boolean

    /**
     * "chart" is the serialized type tag; changing it breaks existing data, renaming the class
     * does not.
     */
    @SerialName("chart")
    @Serializable
    data class ChartExample(
            val id: String? = null,
            val url: String? = null,
            val title: LocalizedText? = null,
            val subtitle: LocalizedText? = null,
            override val togetherWithNext: Boolean = false,
        ) : Element()

        /**
         * Same for "divider"; every field has a default, so input may omit any.
         */
        @SerialName("divider")
        @Serializable
        data class Divider(
            val style: String? = null,
            override val togetherWithNext: Boolean = false,
        ) : Element()
    }
}
