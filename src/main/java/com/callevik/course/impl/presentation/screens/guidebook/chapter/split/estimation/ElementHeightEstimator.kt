/*
 * Estimates the rendered pixel height of one card element so content can be split without
 * composing it. The entry point switches on the CardElement subtype and converts fixed dp layout
 * sizes to pixels through the context's density. Text-bearing cases measure their strings with
 * measureTextHeight, at context.width minus that layout's paddings. Several cases delegate to
 * sibling estimators and pass the whole item range. Mission elements return 0.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.presentation.screens.guidebook.chapter.resolveImage
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.SplitContext
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.measureTextHeight
import com.callevik.design.theme.primaryFontFamily
import com.callevik.design.theme.secondaryFontFamily
import kotlin.math.max
import kotlin.math.roundToInt

internal fun estimateElementHeight(
    context: SplitContext,
    element: CardElement,
): Float = with(context.density) {
    val width = context.width
    val locale = context.locale

    when (element) {
        is CardElement.Text -> estimateTextHeight(context, element, element.text.getLocaleString(locale), true)

        is CardElement.Image -> {
            // A cutTopToFit image adds no height, and neither does one whose URL cannot be
            // resolved under context.imageRoot.
            if (element.cutTopToFit) return 0f
            val url = element.url.getLocaleString(locale)
            val imageFile = resolveImage(context.imageRoot, url) ?: return 0f
            // Unless the element is full width, 16dp is removed on each side. The width stays at
            // least 1px, so the image estimate never gets a zero or negative width.
            val pad = if (context.fullWidth) 0f else 16.dp.toPx() * 2
            val imgW = (width - pad.roundToInt()).coerceAtLeast(1)
            estimateImageHeight(context, imageFile, imgW)
        }

        is CardElement.Divider -> 1.dp.toPx()

        is CardElement.ChartExample -> {
            val imageSizePx = 86.dp.toPx()
            val gap = 6.dp.toPx() * 2
            val horizontalPadPx = 16.dp.toPx() * 2

            // Only title and subtitle are measured.
            val contentHeight = buildList {
                element.title?.let {
                    // The title width leaves room for the 86dp image, the 8dp and 12dp gaps and a
                    // further 26dp. The subtitle width below omits the 26dp.
                    val textW = (width - horizontalPadPx - imageSizePx - 8.dp.toPx() - 12.dp.toPx() - 26.dp.toPx()).roundToInt()
                    val textHeight = measureTextHeight(
                        context,
                        AnnotatedString(it.getLocaleString(locale)),
                        TextStyle(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = secondaryFontFamily,
                        ),
                        textW,
                    )
                    // A title counts as at least 26dp, padding included, so a short one-line title
                    // still reserves the full row.
                    add(max(textHeight + 4.dp.toPx(), 26.dp.toPx()))
                }
                element.subtitle?.let {
                    val textW = (width - horizontalPadPx - imageSizePx - 8.dp.toPx() - 12.dp.toPx()).roundToInt()
                        .coerceAtLeast(1)
                    add(
                        measureTextHeight(
                            context,
                            AnnotatedString(it.getLocaleString(locale)),
                            TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light,
                                fontFamily = secondaryFontFamily,
                            ),
                            textW,
                        ),
                    )
                }
            }.sum()

            // The card is as tall as the larger of the image and the stacked text, plus 6dp top
            // and bottom and 4px. With no title or subtitle the text sum is 0, the 86dp image
            // decides, and the result is 98dp plus 4px.
            max(imageSizePx, contentHeight) + gap + 4f
        }

        is CardElement.TextList -> {
            val columnPadding = 16.dp.toPx() * 2
            val innerPadding = 12.dp.toPx()
            val spacerPx = 24.dp.toPx()
            val badgeW = spacerPx
            val gap = 12.dp.toPx()
            // Each bullet's text gets the width left after 16dp side padding, a 24dp badge and a
            // 12dp gap, and never less than 1px.
            val textMaxWidth = (width - columnPadding - badgeW - gap).roundToInt()
                .coerceAtLeast(1)

            element.items.foldIndexed(0f) { index, acc, item ->
                val spacing = if (index > 0) innerPadding else 0f
                val textHeight = measureTextHeight(
                    context,
                    AnnotatedString(item.text.getLocaleString(locale)),
                    TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = primaryFontFamily,
                        lineHeight = 20.sp,
                    ),
                    textMaxWidth,
                )
                // A row is never shorter than the 24dp badge, and 12dp separates rows. Two rows
                // whose text measures under 24dp give 24 + 12 + 24 dp, then 4px is added once
                // after the fold. An empty list yields just 4px.
                acc + spacing + max(badgeW, textHeight)
            } + 4f
        }

        is CardElement.TextListNumeric -> {
            // Text width: card padding + card inner padding + number badge + badge-to-text gap.
            val horizontalPadding = 16.dp.toPx() * 2
            val innerPadding = 16.dp.toPx() * 2
            val numberSize = 20.dp.toPx()
            val spacerWidth = 8.dp.toPx()
            val textMaxWidth = (width - horizontalPadding - innerPadding - numberSize - spacerWidth).roundToInt()
                .coerceAtLeast(1)

            val itemSpacing = 16.dp.toPx()
            val itemBottomPadding = 12.dp.toPx()
            // The fold starts at 16dp + 12dp, so even an empty list reserves that space before the
            // 24dp header and the 4px added below.
            val itemsHeight = element.items.foldIndexed(16.dp.toPx() + 12.dp.toPx()) { index, acc, item ->
                val spacing = if (index > 0) itemSpacing else 0f
                val textHeight = measureTextHeight(
                    context,
                    AnnotatedString(item.text.getLocaleString(locale)),
                    TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = primaryFontFamily,
                        lineHeight = 20.sp,
                    ),
                    textMaxWidth,
                )
                // Each item is its text height plus 12dp bottom padding, with 16dp between
                // consecutive items.
                acc + spacing + (textHeight + itemBottomPadding)
            }

            24.dp.toPx() + itemsHeight + 4f
        }

        is CardElement.TextUnorderedList -> estimateUnorderedListHeight(context, element, 0, element.items.size, true, 0)

        is CardElement.TextOrderedList -> estimateOrderedListHeight(context, element, 0, element.items.size, true, 0)

        is CardElement.TextListUnordered2Columns -> estimateTwoColumnsHeight(context, element, 0, element.texts.size)

        is CardElement.Note -> estimateNoteHeight(context, element, element.text.getLocaleString(locale), true)

        is CardElement.Features -> estimateFeaturesHeight(context, element, 0, element.features.size)

        is CardElement.SpoilerList -> {
            val itemH = 42.dp.toPx()
            val gap = 6.dp.toPx()
            // At most two spoiler rows are counted, whatever the list length. Five items give 2 ×
            // 42dp + 6dp = 90dp, and an empty list gives 0.
            val itemCount = element.items.size.coerceAtMost(2)
            itemH * itemCount + gap * (itemCount - 1).coerceAtLeast(0)
        }
        is CardElement.IconList -> {
            val iconSection = 80.dp.toPx()
            val gap = 6.dp.toPx()
            val buttonHeight = 32.dp.toPx()
            val itemCount = element.items.size
            // Each icon row is 80dp with 6dp between rows, plus one 32dp button that is counted
            // even for an empty list. For example, three items give 240 + 12 + 32 = 284dp.
            iconSection * itemCount + gap * (itemCount - 1).coerceAtLeast(0) + buttonHeight
        }

        is CardElement.Spacer -> element.height.dp.toPx()
        // Mission elements are not estimated.
        is CardElement.MissionCallevik -> 0f
        is CardElement.MissionCallevikFeatures -> 0f
    }
}
