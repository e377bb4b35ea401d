/*
 * Holds the set of colors a popup uses for its container, title, subtitle, button and icon circle.
 * iconCircleBorderColor defaults to containerBorderColor. A deprecated secondary constructor omits
 * subtitleColor and derives it from titleColor.
 */
package com.callevik.design.uikit

import androidx.compose.ui.graphics.Color

data class UniqPopupColors(
    val containerColor: Color,
    val containerBorderColor: Color,
    val titleColor: Color,
    val titleStrokeColor: Color,
    val subtitleColor: Color,
    val buttonBackgroundColor: Color,
    val buttonBorderColor: Color,
    val buttonTextColor: Color,
    val iconCircleBorderColor: Color = containerBorderColor
) {
    /**
     * The subtitle becomes the title color at alpha 0.5 with the other channels kept; for example,
     * an opaque title color gives a half-transparent subtitle of the same hue.
     */
    @Deprecated("Используйте конструктор с subtitleColor")
    constructor(
        containerColor: Color,
        containerBorderColor: Color,
        titleColor: Color,
        titleStrokeColor: Color,
        buttonBackgroundColor: Color,
        buttonBorderColor: Color,
        buttonTextColor: Color,
        iconCircleBorderColor: Color = containerBorderColor
    ) : this(
        containerColor = containerColor,
        containerBorderColor = containerBorderColor,
        titleColor = titleColor,
        titleStrokeColor = titleStrokeColor,
        subtitleColor = titleColor.copy(alpha = 0.5f),
        buttonBackgroundColor = buttonBackgroundColor,
        buttonBorderColor = buttonBorderColor,
        buttonTextColor = buttonTextColor,
        iconCircleBorderColor = iconCircleBorderColor
    )
}
