/*
 * Holds optional localized text, an optional titled sublist, and charts that default to empty.
 */
package com.callevik.course.api.model

data class OrderedListItem(
    val text: LocalizedText? = null,
    val sublistTitle: LocalizedText? = null,
    val sublistItems: List<LocalizedText>? = null,
    val charts: List<ListItemChart> = emptyList(),
)
