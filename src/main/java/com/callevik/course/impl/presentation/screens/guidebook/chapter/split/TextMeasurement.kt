/*
 * Turns lesson text into pixel heights for split estimates. Raw strings become AnnotatedString,
 * either through the definition builder or through HTML parsing. Style names with optional
 * overrides resolve to a TextStyleInfo. The measurer held in SplitContext then lays the text out
 * at a given width with no line limit.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.split

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import com.callevik.course.api.model.DefinitionItem

import com.callevik.course.impl.presentation.screens.guidebook.chapter.parseHtml
import com.callevik.course.impl.presentation.screens.guidebook.kit.buildDefinitionAnnotatedString
import com.callevik.design.theme.secondaryFontFamily
import com.callevik.design.theme.tertiaryFontFamily

// --- Text measurement helpers ---

internal fun measureTextHeight(
    context: SplitContext,
    text: AnnotatedString,
    style: TextStyle,
    constraintWidth: Int,
): Float {
    // Empty text costs no layout pass and contributes zero height.
    if (text.text.length == 0) return 0f
    // Clamping the width to 1 lays a zero or negative width out one pixel wide, since Constraints
    // rejects negative sizes.
    val result = context.textMeasurer.measure(
        text = text,
        style = style,
        constraints = Constraints(maxWidth = constraintWidth.coerceAtLeast(1)),
        placeholders = emptyList(),
        maxLines = Int.MAX_VALUE,
    )
    // Full height of all wrapped lines in pixels, since maxLines is unbounded.
    return result.size.height.toFloat()
}

internal fun buildStyledText(text: String, definitions: List<DefinitionItem>?): AnnotatedString =
    when {
        // Null and empty definition lists both fall through to parseHtml; only a non-empty list
        // goes to the definition builder.
        !definitions.isNullOrEmpty() -> buildDefinitionAnnotatedString(text, definitions, Color.Unspecified)
        else -> parseHtml(text)
    }

// --- Style resolution ---

internal fun resolveTextStyleInfo(
    styleName: String?,
    fontName: String?,
    fontSize: Int?,
    lineHeightPercent: Int?,
): TextStyleInfo {
    // Unknown or null style names get size 15 with normal weight; a fontSize given below overrides
    // only the size, never the weight.
    val (defaultSize, weight) = when (styleName) {
        "title" -> 17f to FontWeight.Medium
        "heading" -> 20f to FontWeight.SemiBold
        "subtitle" -> 16f to FontWeight.Normal
        "quote" -> 15f to FontWeight.Medium
        "caption" -> 12f to FontWeight.Light
        else -> 15f to FontWeight.Normal
    }

    val size = fontSize?.toFloat() ?: defaultSize
    // An explicit percent wins: fontSize 14 with 150 gives 21. Otherwise "title" stays at 22 even
    // with a custom fontSize, and every other style uses size plus 6, so "caption" at 12 gives 18.
    val lineHeight = when {
        lineHeightPercent != null -> size * lineHeightPercent / 100f
        styleName == "title" -> 22f
        else -> size + 6f
    }

    // Only "geistMono" selects tertiaryFontFamily; null or any other name falls back to
    // secondaryFontFamily.
    val family = when (fontName) {
        "geistMono" -> tertiaryFontFamily
        else -> secondaryFontFamily
    }

    return TextStyleInfo(size, weight, lineHeight, family)
}
