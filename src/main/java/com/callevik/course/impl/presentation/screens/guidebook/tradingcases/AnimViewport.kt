package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

/**
 * Viewport of a case chart: first bar, bar count and price range.
 */
data class AnimViewport(
    val start: Float,
    val count: Float,
    val ymin: Float,
    val ymax: Float
)
