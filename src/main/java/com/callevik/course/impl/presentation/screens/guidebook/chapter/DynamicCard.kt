/*
 * Holds a card's slot list plus optional layout values; every field except slots has a default.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

data class DynamicCard(
    val slots: List<CardSlot>,
    val hasImage: Boolean = true,
    val debugSlotHeights: List<Float> = emptyList(),
    val debugImageHeight: Float = Float.NaN,
    val slotFontScaleSteps: List<Int> = emptyList(),
    val centerContent: Boolean = false,
)
