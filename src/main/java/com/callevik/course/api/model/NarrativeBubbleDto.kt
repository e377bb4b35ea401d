package com.callevik.course.api.model

/**
 * An unknown or differently-cased arrowSide string becomes NONE instead of throwing. A null
 * rectColor or rectOpacity gets the same default as NarrativeBubble.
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

/**
 * arrowSide is written as its enum constant name, so renaming a constant makes stored values read
 * back as NONE.
 */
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
