package com.callevik.course.api.model

/**
 * Icon list item.
 */
data class IconListItem(
    val title: LocalizedText,
    val text: LocalizedText,
    val icon: String? = null
)
