package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

/**
 * Private at top level, so only code in this file can use it.
 */
private data class AnimViewport(
    val start: Float,
    val count: Float,
    val ymin: Float,
    val ymax: Float
)
