/*
 * Rectangle given by its left, top, right and bottom float edges, visible only in this file.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

private data class HighlightRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
)
