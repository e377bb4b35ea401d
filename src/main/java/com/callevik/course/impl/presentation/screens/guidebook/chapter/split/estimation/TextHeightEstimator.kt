/*
 * Estimates the pixel height of a single text element. It resolves the element's style, picks the
 * width the text will wrap to, measures the styled text with measureTextHeight, then adds paddings
 * plus the quote and inset-label extras. The includeInsetLabel flag controls whether the inset
 * label, the right-image width narrowing and the second quote share are included, so a caller can
 * leave those extras out.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation

import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.SplitContext
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.buildStyledText
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.measureTextHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.resolveTextStyleInfo
import com.callevik.design.theme.secondaryFontFamily
import kotlin.math.roundToInt

internal fun estimateTextHeight(
    context: SplitContext,
    element: CardElement.Text,
    rawText: String,
    includeInsetLabel: Boolean,
): Float {
    with(context.density) {
        val styleName = element.style
        val isAccent = element.isAccent
        val styleInfo = resolveTextStyleInfo(
            styleName = styleName,
            fontName = element.fontFamily,
            fontSize = element.fontSize,
            lineHeightPercent = element.lineHeightPercent,
        )
        val lineHeightSp = styleInfo.lineHeight
        val fontSizeSp = styleInfo.fontSize
        val isQuote = styleName == "quote"
        val hasInsetName = element.insetName != null
        val hasInset = includeInsetLabel && element.insetName != null
        val hasImage = includeInsetLabel && element.imgRight != null

        // Explicit paddings take precedence. Otherwise accent text gets 12dp top and bottom, and
        // plain text gets 4dp.
        val paddingTop = element.paddingTop
            ?: if (isAccent) 12 else 4
        val paddingBottom = element.paddingBottom
            ?: if (isAccent) 12 else 4
        val topPx = paddingTop.dp.toPx()
        val bottomPx = paddingBottom.dp.toPx()
        var height = 0f

        // This is the horizontal padding per side: accent text uses 10dp and 12dp, each rounded
        // separately, and plain text uses 22dp.
        val hpad = if (isAccent) 10.dp.toPx().roundToInt() + 12.dp.toPx().roundToInt() else 22.dp.toPx().roundToInt()
        // The cases are tried in order. Full width ignores all padding, an insetName narrows the
        // width even when includeInsetLabel is false, and a right image keeps 75% of the padded
        // width. At density 2 and a width of 1080, plain text wraps at 1080 - 88 = 992px, or at
        // 744px beside an image.
        var contentWidth = when {
            context.fullWidth -> context.width
            hasInsetName -> (context.width - 16.dp.toPx().roundToInt() * 2 - 4.dp.toPx().roundToInt() - 16.dp.toPx().roundToInt())
            hasImage -> ((context.width - hpad * 2) * 0.75f).roundToInt()
            else -> context.width - hpad * 2
        }

        // Definitions for the current locale, if any, go into buildStyledText, so the measurement
        // uses the styled text rather than the raw string.
        val defs = element.definitions?.get(context.locale)
        val styledText = buildStyledText(rawText, defs)

        val textStyle = TextStyle(
            fontSize = fontSizeSp.sp,
            fontFamily = styleInfo.fontFamily,
            fontWeight = styleInfo.fontWeight,
            lineHeight = lineHeightSp.sp,
        )
        val textHeight = measureTextHeight(context, styledText, textStyle, contentWidth.coerceAtLeast(1))
        // This branch only writes debug output. The line count is text height divided by line
        // height, or -1 when line height is zero.
        if (context.debugLog) {
            val lineHeightSpPx = lineHeightSp.sp.toPx()
            val estimatedLines = if (lineHeightSpPx > 0f) (textHeight / lineHeightSpPx).roundToInt() else -1
            Log.d(
                "SplitTextDbg",
                "EST w=$contentWidth h=${textHeight.roundToInt()} lh=${lineHeightSpPx.roundToInt()} " +
                    "lines~=$estimatedLines fp=$includeInsetLabel fs=$fontSizeSp fw=${styleInfo.fontWeight} " +
                    "text='${rawText.replace("\n", "\\n").take(36)}'",
            )
        }
        // 4px is added on top of the padding and the text.
        height = topPx + textHeight + bottomPx + 4f

        // Account for quote style
        if (isQuote) {
            // A quote adds 12dp (2dp plus 10dp), and twice that when includeInsetLabel is true.
            if (includeInsetLabel) {
                height += 2.dp.toPx() + 10.dp.toPx()
            }
            height += 2.dp.toPx() + 10.dp.toPx()
        }

        // Account for inset label if applicable
        if (hasInset) {
            // The label is measured 4sp larger than the body text, in SemiBold, across the full
            // width less 32dp. It is stacked above the text with a 4dp gap.
            val insetFontSize = fontSizeSp + 4f
            val insetH = measureTextHeight(
                context,
                AnnotatedString(element.insetName!!),
                TextStyle(fontSize = insetFontSize.sp, fontWeight = FontWeight.SemiBold, fontFamily = secondaryFontFamily),
                context.width - 32.dp.toPx().roundToInt(),
            )
            height += 4.dp.toPx() + insetH
        }

        return height
    }
}
