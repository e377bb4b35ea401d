/*
 * Models a chapter's JSON content as Gson-mapped data classes. A chapter holds lessons and chart
 * snapshots. Each lesson may carry a content list, cards or both, and every card's elements reuse
 * the same ContentItem shape, so one block type serves both paths. ContentItem nests its own
 * helper types for lists, definitions, features and charts. Annotations rename some keys or route
 * them through custom adapters, so JSON keys do not always match property names.
 */
package com.callevik.uniqunits.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * fullTitle and fullIcon fall back to title and icon only when the Kotlin constructor is called
 * without them; an explicit null stays null.
 */
data class ChapterDto(
    val id: String,
    val title: LocalizedText,
    val fullTitle: LocalizedText? = title,
    val description: LocalizedText,
    val icon: String,
    val fullIcon: String? = icon,
    val orderNum: Int,
    val lessons: List<LessonDto> = emptyList(),
    val charts: List<ChartSnapshot> = emptyList(),
    val color: String,
    val flatCards: Boolean = false
) {
    /**
     * One flat shape for every content block. Property names are the JSON keys, except that
     * chartId reads "chart_id" and spacerHeight reads "height". Nearly every field is optional, so
     * an absent key leaves its default, mostly null, but false for isAccent and isAccentBold. img
     * is read through StringOrLocalizedTextAdapter rather than default reflection.
     */
    data class ContentItem(
        val id: String? = null,
        val url: String? = null,
        @SerializedName("chart_id") val chartId: String? = null,
        val type: String? = null,
        val style: String? = null,
        val isAccent: Boolean? = false,
        val isAccentBold: Boolean? = false,
        val title: LocalizedText? = null,
        val text: LocalizedText? = null,
        val icon: String? = null,
        val texts: List<TextListItem>? = null,
        val ids: List<String>? = null,
        val iconLeft: String? = null,
        val imgRight: String? = null,
        val images: List<String>? = null,
        val paddingTop: Int? = null,
        val paddingBottom: Int? = null,
        val subtitle: LocalizedText? = null,
        val columnTexts: List<String>? = null,
        val insetName: String? = null,
        val definitions: Map<String, List<DefinitionItemDto>>? = null,
        val items: List<ListItemDto>? = null,
        val togetherWithNext: Boolean? = null,
        val fontFamily: String? = null,
        val fontSize: Int? = null,
        val lineHeightPercent: Int? = null,
        val cornerRadius: Int? = null,
        val showOuterDividers: Boolean? = null,
        val titleUnderline: Boolean? = null,
        @JsonAdapter(StringOrLocalizedTextAdapter::class)
        val img: LocalizedText? = null,
        val features: List<FeatureItemDto>? = null,
        val allowCropImage: Boolean? = null,
        val spoilerItems: List<FeatureItemDto>? = null,
        val cardStroke: String? = null,
        val iconListItems: List<IconListItemDto>? = null,
        val bottomText: LocalizedText? = null,
        val bottomIconLeft: String? = null,
        val bottomIconRight: String? = null,
        val bottomButtonText: LocalizedText? = null,
        val bottomButtonUrl: String? = null,
        val bottomImg: String? = null,
        val onNewPage: Boolean? = null,
        val fontColor: String? = null,
        val allowWordSplit: Boolean? = null,
        val increaseFontSizeUpTo: Int? = null,
        val cutTopToFit: Boolean? = null,
        val pullTailFromPrevious: Boolean? = null,
        val centerWithNextIfApplicable: Boolean? = null,
        val description: LocalizedText? = null,
        @SerializedName("height") val spacerHeight: Int? = null,
    ) {
        data class TextListItem(
            val icon: String? = null,
            val text: LocalizedText? = null
        )

        data class IconListItemDto(
            val title: LocalizedText? = null,
            val text: LocalizedText? = null,
            val icon: String? = null
        )

        // Entries in ContentItem.definitions, where each string key maps to a list of these.
        // Unlike the localized types around it, every field here is a plain string.
        data class DefinitionItemDto(
            val match: String? = null,
            val title: String? = null,
            val description: String? = null,
        )

        data class FeatureItemDto(
            val title: LocalizedText? = null,
            val text: LocalizedText? = null
        )

        // The "ru" and "en" keys fill textRu and textEn. "chart_id" is read through
        // StringOrListAdapter into chartIds, which defaults to an empty list rather than null.
        data class ListItemDto(
            @SerializedName("ru") val textRu: String? = null,
            @SerializedName("en") val textEn: String? = null,
            val type: String? = null,
            val title: LocalizedText? = null,
            val items: List<LocalizedText>? = null,
            val chart: ChartInfoDto? = null,
            @SerializedName("chart_id")
            @JsonAdapter(StringOrListAdapter::class)
            val chartIds: List<String> = emptyList()
        )

        // Chart reference nested inside a ListItemDto, held apart from the chartIds list.
        data class ChartInfoDto(
            val url: String? = null,
            val title: LocalizedText? = null,
            val subtitle: LocalizedText? = null
        )
    }

    /**
     * content and cards are both optional, so a lesson may carry inline blocks, cards, both or
     * neither; only title and orderNum are required.
     */
    data class LessonDto(
        val title: LocalizedText,
        val icon: String? = null,
        val orderNum: Int,
        val img: String? = null,
        val style: String? = null,
        val content: List<ContentItem>? = null,
        val cards: List<CardDto>? = null
    )

    /**
     * A card's elements are ordinary ContentItem blocks and default to an empty list.
     */
    data class CardDto(
        val orderNum: Int,
        val img: String? = null,
        val elements: List<ContentItem> = emptyList()
    )
}
