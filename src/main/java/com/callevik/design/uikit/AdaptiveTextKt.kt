/*
 * Chooses a font size so text fits the available width, then draws it. The two adaptive
 * composables take the width from BoxWithConstraints, measure each newline-separated line with a
 * remembered TextMeasurer, shrink by 0.5 down to a floor and scale line height by the same ratio.
 * shrinkTextStyle runs a similar search over the whole wrapped text and caches the result.
 */
@file:JvmName("AdaptiveTextKt")

package com.callevik.design.uikit

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Takes an AnnotatedString so span styles survive in the drawn Text. The fit measures only its
 * plain characters, one unconstrained single-line width per newline piece, and alignment is fixed
 * at Start.
 */
@Composable
fun AdaptiveAnnotatedText(
    text: AnnotatedString,
    maxFontSize: TextUnit,
    minFontSize: TextUnit,
    fontFamily: FontListFontFamily,
    fontWeight: FontWeight,
    color: Color,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit,
    letterSpacing: TextUnit
) {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current

    val texts = text
        .text
        .split("\n")

    BoxWithConstraints(modifier) {
        // The body of unnamed/TextSizeMeasureLambda.java: maxFontSize is the starting size and
        // minFontSize the floor; the size shrinks in half steps until every line fits the width.
        val maxWidthPx = with(density) { maxWidth.toPx() }
        var fittedSize = maxFontSize
        // With no positive width yet, nothing is measured and maxFontSize is used.
        if (maxWidthPx > 0f) {
            var size = maxFontSize.value
            // A line wider than the box lowers size by 0.5 and restarts the pass over all lines,
            // and a pass where all lines fit ends the loop. Example: max 20, min 14, widest line
            // fitting at 17.5 gives 20, 19.5 … 17.5; if nothing fits, size stops at 14.
            shrink@ while (size > minFontSize.value) {
                for (line in texts) {
                    val style = TextStyle(fontSize = size.sp, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing)
                    if (measurer.measure(line, style).size.width > maxWidthPx) {
                        size -= 0.5f
                        continue@shrink
                    }
                }
                break
            }
            // The clamp covers floors off the half-step grid: max 20 and min 14.2 leave size at
            // 14.0, which becomes 14.2.
            fittedSize = (if (size < minFontSize.value) minFontSize.value else size).sp
        }
        // Line height keeps the lineHeight to maxFontSize proportion.
        val ratio = lineHeight.value / maxFontSize.value
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontSize = fittedSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textAlign = TextAlign.Start,
            lineHeight = (fittedSize.value * ratio).sp,
            style = TextStyle(fontFamily = fontFamily)
        )
    }
}

/**
 * Plain-string variant with caller alignment and maxLines. The fit ignores maxLines, and ratio
 * comes from fontSize, so lineHeight 24 with fontSize 20 and a fitted 17.5 gives 21 sp.
 */
@Composable
fun AdaptiveText(
    text: String,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    fontFamily: FontFamily,
    fontWeight: FontWeight,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit,
    letterSpacing: TextUnit = 0.sp,
    maxLines: Int = Int.MAX_VALUE
) {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current

    val texts = text.split("\n")

    BoxWithConstraints(modifier) {
        // The body of unnamed/AutoSizeTextContent.java: shrinks fontSize in half steps, not below
        // minFontSize, until every line fits the width; lineHeight keeps its ratio to fontSize.
        val maxWidthPx = with(density) { maxWidth.toPx() }
        var size = fontSize
        if (maxWidthPx > 0f) {
            var c = fontSize.value
            shrink@ while (c > minFontSize.value) {
                for (line in texts) {
                    val style = TextStyle(fontSize = c.sp, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing)
                    if (measurer.measure(line, style).size.width > maxWidthPx) {
                        c -= 0.5f
                        continue@shrink
                    }
                }
                break
            }
            size = (if (c < minFontSize.value) minFontSize.value else c).sp
        }
        val ratio = lineHeight.value / fontSize.value
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontSize = size,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = (size.value * ratio).sp,
            maxLines = maxLines,
            style = TextStyle(fontFamily = fontFamily)
        )
    }
}

/**
 * No fitting: centered text at the given size, with the caller's modifier followed by
 * fillMaxWidth.
 */
@Composable
fun StyledText(
    text: String,
    fontSize: TextUnit,
    fontFamily: FontListFontFamily,
    fontWeight: FontWeight,
    color: Color,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit
) {
    val style = TextStyle.Default.copy(
        fontFamily = fontFamily
    )

    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight,
        style = style
    )
}

/**
 * Lowers style's size by step until text, wrapped at maxWidth pixels, no longer overflows the
 * width or maxLines, never going below minFontSize. The result is remembered per argument set, and
 * a non-positive maxWidth returns style unchanged.
 */
@Composable
fun shrinkTextStyle(
    text: String,
    style: TextStyle,
    maxWidth: Int,
    maxLines: Int,
    minFontSize: TextUnit = 14.sp,
    step: Float = 0.5f
): TextStyle {

    val measurer = rememberTextMeasurer()

    return remember(text, style, maxWidth, maxLines, minFontSize, step) {

        if (maxWidth <= 0) return@remember style

        // A style whose size value isn't positive uses ratio 1, so line height then equals font
        // size.
        val ratio = if (style.fontSize.value > 0) {
            style.lineHeight.value / style.fontSize.value
        } else 1f

        var currentSize = style.fontSize.value

        // Example: 16 sp with 20 sp line height (ratio 1.25), step 0.5, min 14; if 15 sp is the
        // first size without overflow, the style gets 15 sp and 18.75 sp.
        while (currentSize > minFontSize.value) {
            val result = measurer.measure(
                text = text,
                style = style.copy(
                    fontSize = currentSize.sp,
                    lineHeight = (currentSize * ratio).sp
                ),
                constraints = Constraints(maxWidth = maxWidth),
                maxLines = maxLines
            )

            if (!result.hasVisualOverflow) break

            currentSize -= step
        }

        // A size stepped past the floor is lifted: 14.3 then 13.8 ends at 14, and line height
        // follows the lifted size.
        style.copy(
            fontSize = currentSize.coerceAtLeast(minFontSize.value).sp,
            lineHeight = (currentSize.coerceAtLeast(minFontSize.value) * ratio).sp
        )
    }
}

