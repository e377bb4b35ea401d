/*
 * Describes a learning chapter as one structure that is both a Room row in the "chapter" table,
 * keyed by id, and a kotlinx.serialization object. A chapter holds ordered lessons. Each lesson
 * holds a list of Element values, a sealed hierarchy whose concrete kind is chosen on decoding by
 * its @SerialName tag. The other nested classes are the items those elements carry: list rows,
 * charts, definitions, spoilers, features and icon rows. Any property with a default may be
 * missing from the input, while a property without one must be present or decoding fails.
 */
package com.callevik.uniqunits.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because title and lessons are not simple column types, Room can store this entity only through
 * type converters on the database. fullTitle and fullIcon default to the values of title and icon.
 * So JSON with no fullTitle key decodes with fullTitle equal to title, while an explicit null
 * keeps null. A missing isPro decodes as true.
 */
@Serializable
@Entity(tableName = "chapter")
data class Chapter(
    @PrimaryKey
    val id: String,
    val title: LocalizedText,
    val fullTitle: LocalizedText? = title,
    val icon: String,
    val fullIcon: String? = icon,
    val orderNum: Int,
    val color: String,
    val isPro: Boolean = true,
    val flatCards: Boolean = false,
    val lessons: List<Lesson> = emptyList()
) {
    /**
     * A missing readUpToIndex decodes as -1, one below the first valid index 0 of content. Each
     * content entry uses the tagged Element encoding, so it needs its type tag.
     */
    @Serializable
    data class Lesson(
        val title: LocalizedText,
        val orderNum: Int,
        val img: String? = null,
        val style: String? = null,
        val content: List<Element> = emptyList(),
        val readUpToIndex: Int = -1,
    )

    /**
     * Groups elements under an id with an optional title and description. Its elements decode in
     * the same tagged Element format as lesson content.
     */
    @Serializable
    data class Block(
        val id: String,
        val title: LocalizedText? = null,
        val description: LocalizedText? = null,
        val elements: List<Element> = emptyList()
    ) {
        /**
         * Where a block added in the lesson editor stands relative to the element it was added
         * from (the one being edited).
         */
        enum class BlockOrigin { Before, After }
    }

    @Serializable
    sealed class Element {
        /**
         * This base getter has no backing field and is never serialized. Each subclass below
         * overrides it with a constructor property defaulting to false, so the flag is read from
         * and written to each element's own JSON.
         */
        open val togetherWithNext: Boolean
            get() = false

        /**
         * The kinds of element the lesson editor's add-element dialog offers.
         */
        enum class ElementKind { Text, Image, Chart }

        /**
         * Only text has no default, so a text element without it fails to decode. Every other
         * property may be left out.
         */
        @Serializable
        @SerialName("text")
        data class Text(
            val title: LocalizedText? = null,
            val text: LocalizedText,
            val iconLeft: String? = null,
            val imgRight: String? = null,
            val isAccent: Boolean? = null,
            val isAccentBold: Boolean? = null,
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
            override val togetherWithNext: Boolean = false,
            val onNewPage: Boolean = false
        ) : Element()

        /**
         * Only url is required. Each layout flag here defaults to false, and cornerRadius and
         * style default to null.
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
         * isAccent is nullable with a default of false: a missing key gives false, while an
         * explicit null gives null.
         */
        @Serializable
        @SerialName("text_list")
        data class TextList(
            val isAccent: Boolean? = false,
            val items: List<TextListItem>,
            override val togetherWithNext: Boolean = false
        ) : Element() {

            // Each item needs both an icon and text. This class is distinct from
            // TextListNumeric.TextListItem, which has the same simple name.
            @Serializable
            data class TextListItem(
                val icon: String,
                val text: LocalizedText
            )
        }

        @Serializable
        @SerialName("text_list_numeric")
        data class TextListNumeric(
            @SerialName("isAccent")
            val isAccent: Boolean? = false,
            @SerialName("items")
            val items: List<TextListItem>,
            override val togetherWithNext: Boolean = false
        ) : Element() {
            /**
             * Unlike the TextList item, it carries no icon, only text.
             */
            @Serializable
            data class TextListItem(
                @SerialName("text")
                val text: LocalizedText
            )
        }

        /**
         * The texts list holds plain Strings, not LocalizedText.
         */
        @Serializable
        @SerialName("textListUnordered2Columns")
        data class TextListUnordered2Columns(
            @SerialName("texts")
            val texts: List<String>,
            override val togetherWithNext: Boolean = false
        ) : Element()

        /**
         * Encoded under the tag "chart" rather than a name from its class. Its fields match
         * ListItemChart and all are optional, so an object holding only the tag decodes.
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
         * Only the tag is needed; style defaults to null.
         */
        @SerialName("divider")
        @Serializable
        data class Divider(
            val style: String? = null,
            override val togetherWithNext: Boolean = false,
        ) : Element()

        /**
         * items is required. showOuterDividers is the one flag here that defaults to true, so
         * leaving it out turns the dividers on.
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

        /**
         * Unlike TextUnorderedList, it has no style or showOuterDividers. Its items are
         * OrderedListItem, whose text may be null.
         */
        @Serializable
        @SerialName("textOrderedList")
        data class TextOrderedList(
            val title: LocalizedText? = null,
            val items: List<OrderedListItem>,
            val definitions: Map<String, List<DefinitionItem>>? = null,
            val titleUnderline: Boolean = false,
            override val togetherWithNext: Boolean = false,
            val onNewPage: Boolean = false
        ) : Element()

        /**
         * Both title and text are required.
         */
        @Serializable
        @SerialName("note")
        data class Note(
            val title: LocalizedText,
            val text: LocalizedText,
            override val togetherWithNext: Boolean = false
        ) : Element()

        /**
         * features defaults to an empty list, so this element decodes from its tag alone.
         */
        @Serializable
        @SerialName("features")
        data class Features(
            val img: String? = null,
            val features: List<FeatureItem> = emptyList(),
            val allowCropImage: Boolean = false,
            override val togetherWithNext: Boolean = false,
        ) : Element()

        /**
         * Its items are SpoilerItem values, not subclasses of the sealed Spoiler type.
         */
        @Serializable
        @SerialName("spoilerList")
        data class SpoilerList(
            val items: List<SpoilerItem> = emptyList(),
            override val togetherWithNext: Boolean = false
        ) : Element()

        /**
         * A list of icon items with an optional bottom text, optional icons left and right
         * of it, and an optional button with a URL.
         */
        @Serializable
        @SerialName("iconList")
        data class IconList(
            val items: List<IconListItem> = emptyList(),
            val bottomText: LocalizedText? = null,
            val bottomIconLeft: String? = null,
            val bottomIconRight: String? = null,
            val bottomButtonText: LocalizedText? = null,
            val bottomButtonUrl: String? = null,
            override val togetherWithNext: Boolean = false,
        ) : Element()

        /**
         * height has no default and must be present in the data.
         */
        @Serializable
        @SerialName("spacer")
        data class Spacer(
            val height: Int,
            val skipIfFirstOnPage: Boolean = false,
            override val togetherWithNext: Boolean = false
        ) : Element()

        /**
         * title, description and img have no defaults, so decoding fails if any of them is
         * missing.
         */
        @Serializable
        @SerialName("mission_callevik")
        data class MissionCallevik(
            val title: LocalizedText,
            val description: LocalizedText,
            val img: String,
            override val togetherWithNext: Boolean = false,
        ) : Element()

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

    /**
     * Entries appear in the definitions maps of Text, TextUnorderedList and TextOrderedList. All
     * three strings are required.
     */
    @Serializable
    data class DefinitionItem(
        val match: String,
        val title: String,
        val description: String
    )

    /**
     * Any subclass must supply content and may give a null label. Because the class is sealed, its
     * subclasses must be in the same package and module.
     */
    @Serializable
    sealed class Spoiler {
        abstract val label: LocalizedText?
        abstract val content: String
    }

    /**
     * Represents an item in a chapter's ordered list.
     */
    @Serializable
    data class OrderedListItem(
        val text: LocalizedText? = null, // Main item text
        val sublistTitle: LocalizedText? = null, // Title for an optional sub-list
        val sublistItems: List<LocalizedText>? = null, // Items for the optional sub-list
        val charts: List<ListItemChart> = emptyList(),
        val implicationArrows: List<String>? = null,  // Last implied statements
        val interactive: Boolean = false,  // Yellow styling + arrows decoration
        val marginTop: Boolean = false  // Add top margin for spacing
    )

    /**
     * text is required here, whereas OrderedListItem.text may be null.
     */
    @Serializable
    data class UnorderedListItem(
        val text: LocalizedText,
        val charts: List<ListItemChart> = emptyList()
    )

    /**
     * Every field is optional, so an empty JSON object decodes to an instance with all nulls.
     */
    @Serializable
    data class ListItemChart(
        val id: String? = null,
        val url: String? = null,
        val title: LocalizedText? = null,
        val subtitle: LocalizedText? = null
    )

    /**
     * Both title and text are required. It has the same shape as FeatureItem but is a separate
     * type, used by SpoilerList.
     */
    @Serializable
    data class SpoilerItem(
        val title: LocalizedText,
        val text: LocalizedText
    )

    /**
     * Used by Features.features. Both fields are required.
     */
    @Serializable
    data class FeatureItem(
        val title: LocalizedText,
        val text: LocalizedText,
    )

    /** One row of an [Element.IconList]. */
    @Serializable
    data class IconListItem(
        val title: LocalizedText,
        val text: LocalizedText,
        val icon: String? = null,
        val iconColor: String? = null,
        val textColor: String? = null,
        val bold: Boolean = false,
        val badge: String? = null,
        val badgeColor: String? = null,
        val clickable: Boolean = false,
    )
}
