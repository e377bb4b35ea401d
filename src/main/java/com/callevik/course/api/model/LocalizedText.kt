/*
 * Pairs Russian and English strings under the JSON keys "ru" and "en"; toLocalizedText copies one
 * string into both.
 */
package com.callevik.course.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalizedText(
    @SerialName("ru") val textRu: String,
    @SerialName("en") val textEn: String
) {
    fun getLocaleString(lang: String): String {
        // Any tag other than exactly "ru" gets the English text.
        return if (lang == "ru") textRu else textEn
    }

    companion object {
        fun String.toLocalizedText(): LocalizedText {
            return LocalizedText(this, this)
        }
    }
}
