/*
 * Describes the serialized shape of a unit chapter: a title, an icon, a unit string, an optional
 * top padding and an ordered list of content elements. Element is a sealed class, so
 * kotlinx.serialization decodes each entry polymorphically. The discriminator value in each JSON
 * object is matched against the SerialName of a subclass ("text", "table", "question",
 * "definition", "code", "list" or "inset"), and that subclass's fields are then read from the same
 * object.
 */
package com.callevik.uniqunits.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if title, icon, elements or unit is missing. An omitted extraPaddingTop stays
 * null.
 */
@Serializable
data class UnitChapter(
    val title: LocalizedText,
    val icon: String,
    val elements: List<Element>,
    val unit: String,
    val extraPaddingTop: Int? = null,
) {
    /**
     * Being sealed, all subclasses below are registered automatically for polymorphic decoding. A
     * discriminator value that matches none of their SerialNames makes decoding fail.
     */
    @Serializable
    sealed class Element {

        /**
         * Omitted keys take the defaults below. isAccent and isAccentBold default to false but
         * still accept an explicit null.
         */
        @Serializable
        @SerialName("text")
        data class Text(
            val title: LocalizedText? = null,
            val text: LocalizedText,
            val iconLeft: String? = null,
            val imgRight: String? = null,
            val isAccent: Boolean? = false,
            val isAccentBold: Boolean? = false,
            val style: String? = null,
            val images: List<String>? = null,
            val icon: String? = null,
            val paddingTop: Int? = null,
            val paddingBottom: Int? = null,
            val insetName: String? = null,
            val definitions: Map<String, List<DefinitionItem>>? = null,
            val fontFamily: String? = null,
            val fontSize: Int? = null,
            val lineHeightPercent: Int? = null,
            val cardStroke: String? = null,
            val fontColor: String? = null,
            val allowWordSplit: Boolean = false,
            val increaseFontSizeUpTo: Int = 0,
            val togetherWithNext: Boolean = false,
            val onNewPage: Boolean = false,
        ) : Element()

        /**
         * Only colspan and rows are required. Each cell of each row goes through
         * TableCellSerializer, so a cell is typed Any? and may hold whatever that serializer
         * produces, including null.
         */
        @Serializable
        @SerialName("table")
        data class Table(
            val colspan: Int,
            val rows: List<List<@Serializable(TableCellSerializer::class) Any?>>,
            val marginTop: Int? = null,
            val cellPadding: Int? = null,
            val borderWidth: Int? = null,
            val headerBackgroundColor: String? = null,
            val rowBackgroundColors: List<String?>? = null,
            val rowTextColors: List<String?>? = null,
        ) : Element()

        /**
         * Both question and answer are required, so an entry missing either one fails to decode.
         */
        @Serializable
        @SerialName("question")
        data class Question(
            val question: LocalizedText,
            val answer: LocalizedText,
        ) : Element()

        /**
         * Every field is optional, so an object carrying only the "definition" tag decodes with
         * all four fields null.
         */
        @Serializable
        @SerialName("definition")
        data class Definition(
            val camelCaseText: LocalizedText? = null,
            val snakeCaseText: LocalizedText? = null,
            val examples: LocalizedText? = null,
            val marginTop: Int? = null,
        ) : Element()

        /**
         * Both fields are plain strings rather than LocalizedText, so they are the same for every
         * locale; both are required.
         */
        @Serializable
        @SerialName("code")
        data class Code(
            val language: String,
            val code: String,
        ) : Element()

        /**
         * Because this class has its own type property, the Json class discriminator must use a
         * different key.
         */
        @Serializable
        @SerialName("list")
        data class ListElement(
            val type: String,
            val title: LocalizedText? = null,
            val icon: String? = null,
            val items: List<LocalizedText>,
        ) : Element()

        /**
         * Carries only a required name string, and decoding fails without it.
         */
        @Serializable
        @SerialName("inset")
        data class Inset(
            val name: String,
        ) : Element()
    }
}
