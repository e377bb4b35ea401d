package com.callevik.course.impl.presentation.screens.guidebook.kit

/**
 * Pixel values from the text layout. textWidth bounds the popup's horizontal placement.
 */
internal data class DefinitionPopupState(
    val title: String,
    val description: String,
    val wordCenterX: Float,
    val wordBottomY: Float,
    val textWidth: Float,
)
