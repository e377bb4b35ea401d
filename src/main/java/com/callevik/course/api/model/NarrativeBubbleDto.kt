package com.callevik.course.api.model

import kotlinx.serialization.Serializable

@Serializable
data class NarrativeBubbleDto(
    val id: String,
    val text: String = "",
    val anchorTs: Long = 0,
    val anchorPrice: Double = 0.0,
    /** Packed color value stored as a long. */
    val color: Long = 0xFFFFFFFFL,
    val opacity: Float = 0.93f,
    val cornerRadius: Float = 14f,
    val arrowSide: String = "NONE",
    val typingAnimation: Boolean = false,
    val bubblePlus: Boolean = false,
    /** Rectangle endpoints. */
    val rectFromTs: Long = 0,
    val rectFromPrice: Double = 0.0,
    val rectToTs: Long = 0,
    val rectToPrice: Double = 0.0,
    val rectColor: Long? = null,
    val rectOpacity: Float? = null,
    val delayMs: Int = 0,
    val hideBubble: Boolean = false
)

/**
 * An arrowSide string that matches no BubbleArrowSide name becomes NONE instead of throwing. For
 * example, an empty string yields NONE, because no enum constant has an empty name.
 */
fun NarrativeBubbleDto.toDomain() = NarrativeBubble(
    id = id,
    text = text,
    anchorTs = anchorTs,
    anchorPrice = anchorPrice,
    color = color,
    opacity = opacity,
    cornerRadius = cornerRadius,
    arrowSide = runCatching { BubbleArrowSide.valueOf(arrowSide) }.getOrDefault(BubbleArrowSide.NONE),
    typingAnimation = typingAnimation,
    bubblePlus = bubblePlus,
    rectFromTs = rectFromTs,
    rectFromPrice = rectFromPrice,
    rectToTs = rectToTs,
    rectToPrice = rectToPrice,
    rectColor = rectColor ?: 0xFFE94C4CL,
    rectOpacity = rectOpacity ?: 1.0f,
    delayMs = delayMs,
    hideBubble = hideBubble,
)

fun NarrativeBubble.toDto() = NarrativeBubbleDto(
    id = id,
    text = text,
    anchorTs = anchorTs,
    anchorPrice = anchorPrice,
    color = color,
    opacity = opacity,
    cornerRadius = cornerRadius,
    arrowSide = arrowSide.name,
    typingAnimation = typingAnimation,
    bubblePlus = bubblePlus,
    rectFromTs = rectFromTs,
    rectFromPrice = rectFromPrice,
    rectToTs = rectToTs,
    rectToPrice = rectToPrice,
    rectColor = rectColor,
    rectOpacity = rectOpacity,
    delayMs = delayMs,
    hideBubble = hideBubble,
)
