/*
 * Pairs Russian and English text, serialized under the keys ru and en, and returns one of them for
 * a language code.
 */
package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalizedText(
    @SerialName("ru") val textRu: String,
    @SerialName("en") val textEn: String
) {

    /**
     * Only the exact code "ru" selects Russian, so "RU", "ru-RU" or an empty code all fall back to
     * English.
     */
    fun getLocaleString(lang: String): String = when (lang) {
        "ru" -> textRu
        else -> textEn
    }

    companion object {
        /**
         * Copies one string into both languages, so untranslated text resolves the same for any
         * code.
         */
        fun String.toLocalizedText(): LocalizedText {
            return LocalizedText(
                textRu = this,
                textEn = this
            )
        }
    }
}
