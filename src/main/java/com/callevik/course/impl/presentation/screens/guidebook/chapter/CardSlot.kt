/*
 * Names one lesson element by index with start and end bounds.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

data class CardSlot(
    val elementIndex: Int,
    val textStart: Int = 0,
    val textEnd: Int = -1,
)
