package com.callevik.course.impl.presentation.screens.guidebook.kit

/**
 * Text and on-screen word position used to place a definition popup.
 * Pixel values from the text layout. textWidth bounds the popup's horizontal placement.
 */
data class DefinitionPopupState(
    val title: String,
    val description: String,
    val wordCenterX: Float,
    val wordBottomY: Float,
    val textWidth: Float,
)
