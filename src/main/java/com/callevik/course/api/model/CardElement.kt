/*
 * Defines the closed set of card element variants as a sealed class whose subtypes are data
 * classes, so a `when` over CardElement can be exhaustive and adding a subtype makes such
 * exhaustive `when` expressions fail to compile until they handle it. Each subtype carries its own
 * content and styling fields, mostly optional with defaults. Most user-facing text is
 * LocalizedText. The two shared layout flags are declared once on the base class, and each subtype
 * chooses whether to expose them as constructor parameters.
 */
package com.callevik.course.api.model

/**
 * Базовый тип элемента карточки.
 */
sealed class CardElement {
    /**
     * Defaults for every subtype that does not override them; MissionCallevik and
     * MissionCallevikFeatures always report false for both flags.
     */
    open val togetherWithNext: Boolean = false
    /**
     * Only Text, Image, TextOrderedList and TextUnorderedList override this, so every other
     * subtype reports false.
     */
    open val onNewPage: Boolean = false

    /**
     * Only `text` is required, so `Text(text = ...)` is valid. `increaseFontSizeUpTo` is a
     * non-null Int that defaults to 0, unlike the nullable `fontSize`.
     */
    data class Text(
        val title: LocalizedText? = null,
        val text: LocalizedText,
        val iconLeft: String? = null,
        val imgRight: String? = null,
        val isAccent: Boolean = false,
        val isAccentBold: Boolean = false,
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
        override val onNewPage: Boolean = false
    ) : CardElement()

    /**
     * Every field is optional, so an instance can hold no content at all.
     */
    data class ChartExample(
        val id: String? = null,
        val url: String? = null,
        val title: LocalizedText? = null,
        val subtitle: LocalizedText? = null,
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    data class Divider(
        val style: String? = null,
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    data class Features(
        val img: String? = null,
        val features: List<FeatureItem> = emptyList(),
        val allowCropImage: Boolean = false,
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    /**
     * The bottom fields are independent nullables, and none of them requires another to be set.
     */
    data class IconList(
        val items: List<IconListItem> = emptyList(),
        val bottomText: LocalizedText? = null,
        val bottomIconLeft: String? = null,
        val bottomIconRight: String? = null,
        val bottomButtonText: LocalizedText? = null,
        val bottomButtonUrl: String? = null,
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    /**
     * Here `url` is a required LocalizedText, while every other image field in this hierarchy is a
     * plain nullable String.
     */
    data class Image(
        val url: LocalizedText,
        val cornerRadius: Int? = null,
        val style: String? = null,
        val cutTopToFit: Boolean = false,
        val pullTailFromPrevious: Boolean = false,
        val centerWithNextIfApplicable: Boolean = false,
        override val togetherWithNext: Boolean = false,
        override val onNewPage: Boolean = false
    ) : CardElement()

    /**
     * All three fields are required, and no flag is overridden.
     */
    data class MissionCallevik(
        val title: LocalizedText,
        val description: LocalizedText,
        val img: String
    ) : CardElement()

    /**
     * Shares the item and bottom fields of IconList but adds `title`, `img` and `bottomImg`, and
     * it has no layout flags.
     */
    data class MissionCallevikFeatures(
        val title: LocalizedText? = null,
        val img: String? = null,
        val items: List<IconListItem> = emptyList(),
        val bottomText: LocalizedText? = null,
        val bottomIconLeft: String? = null,
        val bottomIconRight: String? = null,
        val bottomButtonText: LocalizedText? = null,
        val bottomButtonUrl: String? = null,
        val bottomImg: String? = null
    ) : CardElement()

    data class Note(
        val title: LocalizedText,
        val text: LocalizedText,
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    /**
     * `height` is a required Int with no range check, so zero or negative values are accepted
     * here.
     */
    data class Spacer(
        val height: Int,
        val skipIfFirstOnPage: Boolean = false,
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    data class SpoilerList(
        val items: List<SpoilerItem> = emptyList(),
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    /**
     * The nested TextListItem is distinct from the one in TextListNumeric. Outside this class it
     * must be written as `CardElement.TextList.TextListItem`.
     */
    data class TextList(
        val isAccent: Boolean = false,
        val items: List<TextListItem>,
        override val togetherWithNext: Boolean = false
    ) : CardElement() {

        // Both fields are required. The icon is a plain String, while the text is localized.
        data class TextListItem(
            val icon: String,
            val text: LocalizedText
        )
    }

    /**
     * `items` has no default, so callers must pass a list, possibly empty.
     */
    data class TextListNumeric(
        val isAccent: Boolean = false,
        val items: List<TextListItem>,
        override val togetherWithNext: Boolean = false
    ) : CardElement() {

        data class TextListItem(
            val text: LocalizedText
        )
    }

    /**
     * These texts are plain Strings rather than LocalizedText.
     */
    data class TextListUnordered2Columns(
        val texts: List<String>,
        override val togetherWithNext: Boolean = false
    ) : CardElement()

    /**
     * `definitions` maps a String key to a list of DefinitionItem, and it stays null when absent
     * rather than empty.
     */
    data class TextOrderedList(
        val title: LocalizedText? = null,
        val items: List<OrderedListItem>,
        val definitions: Map<String, List<DefinitionItem>>? = null,
        val titleUnderline: Boolean = false,
        override val togetherWithNext: Boolean = false,
        override val onNewPage: Boolean = false
    ) : CardElement()

    /**
     * `showOuterDividers` defaults to true, the only Boolean in this hierarchy with a true
     * default.
     */
    data class TextUnorderedList(
        val title: LocalizedText? = null,
        val items: List<UnorderedListItem>,
        val definitions: Map<String, List<DefinitionItem>>? = null,
        val style: String? = null,
        val showOuterDividers: Boolean = true,
        val titleUnderline: Boolean = false,
        override val togetherWithNext: Boolean = false,
        override val onNewPage: Boolean = false
    ) : CardElement()
}
