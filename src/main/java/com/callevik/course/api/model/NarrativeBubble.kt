package com.callevik.course.api.model

/**
 * Floating text bubble attached to a chart coordinate (anchorTs, anchorPrice),
 * optionally paired with a rectangle spanning (rectFromTs, rectFromPrice)
 * to (rectToTs, rectToPrice).
 */
data class NarrativeBubble(
    val id: String,
    val text: String = "",
    val anchorTs: Long = 0L,
    val anchorPrice: Double = 0.0,
    val color: Long = 0xFFFFFFFFL,
    val opacity: Float = 0.93f,
    val cornerRadius: Float = 14f,
    val arrowSide: BubbleArrowSide = BubbleArrowSide.NONE,
    val typingAnimation: Boolean = false,
    val bubblePlus: Boolean = false,
    val rectFromTs: Long = 0L,
    val rectFromPrice: Double = 0.0,
    val rectToTs: Long = 0L,
    val rectToPrice: Double = 0.0,
    val rectColor: Long = 0xFFE94C4CL,
    val rectOpacity: Float = 1.0f,
    /**
     * Delay before this bubble appears, in ms. 0 = appears immediately.
     */
    val delayMs: Int = 0,
    /**
     * Hide the bubble itself, leaving only its rectangle.
     */
    val hideBubble: Boolean = false,
)
