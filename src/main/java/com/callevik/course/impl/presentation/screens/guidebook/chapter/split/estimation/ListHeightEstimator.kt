/*
 * Estimates the pixel height that ordered, unordered ("arrow" and plain) and two-column list
 * elements will take, so a card can be split into chunks that fit. Each estimator sums the heights
 * returned by measureTextHeight for titles, items, sublists and charts, plus fixed dp spacings
 * converted through context.density. Callers pass a half-open item range [fromItem, toItem), and
 * the list estimators also take includeTitle and a character offset into the first item, so the
 * continuation of an item split across chunks can be measured. Text widths come from context.width
 * minus fixed dp insets, and each width is clamped to at least 1. The small helpers at the end
 * give the item gap, the title height and the height of one text for the same element kinds.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.DefinitionItem
import com.callevik.course.impl.presentation.screens.guidebook.chapter.parseHtml
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.SplitContext
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.buildStyledText
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.measureTextHeight
import com.callevik.design.theme.secondaryFontFamily
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Returns the height of items [fromItem, toItem) of an ordered list, plus its title when
 * includeTitle is set. Before every block except the first, it adds rowSpacing. Each item adds its
 * text, an optional sublist and one row per chart, and a fixed trailing amount closes the total.
 */
fun estimateOrderedListHeight(
    context: SplitContext,
    element: CardElement.TextOrderedList,
    fromItem: Int,
    toItem: Int,
    includeTitle: Boolean,
    firstItemCharOffset: Int,
): Float = with(context.density) {
    // Each dp value is rounded to whole pixels before it is doubled or subtracted, so the integer
    // width math stays integral. For example, at density 2, start is 44 * 2 = 88.
    val start = 22.dp.toPx().roundToInt() * 2
    val number = 20.dp.toPx().roundToInt()
    val gap = 8.dp.toPx().roundToInt()
    val sublistGap = 8.dp.toPx()
    // For example, at density 2 with a width of 720, this is 720 - 88 - 40 - 16 = 576. On very
    // narrow widths the value is clamped to 1 so that measuring never gets a non-positive
    // constraint.
    val textWidth = (context.width - start - number - gap).coerceAtLeast(1)
    val markerWidth = 24.dp.toPx()
    val imageSize = 86.dp.toPx()
    val rowSpacing = 8.dp.toPx()
    val metricsSpacing = 6.dp.toPx()
    val style = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = secondaryFontFamily,
        lineHeight = 21.sp,
    )
    // Running total in pixels, and also the value returned at the end. The sublist and chart code
    // below keeps adding to it.
    var h = 0f
    // Number of blocks (title and items) already measured in this chunk
    var renderedCount = 0

    if (includeTitle) {
        val title = element.title
        if (title != null) {
            // The title wraps to the full width minus start only, because it has no number column.
            h += measureTextHeight(
                context = context,
                text = parseHtml(title.getLocaleString(context.locale)),
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = secondaryFontFamily,
                    lineHeight = 21.sp,
                ),
                constraintWidth = (context.width - start).coerceAtLeast(1)
            )
            // An underline adds 6dp + 2dp, which is 16px at density 2.
            if (element.titleUnderline) h += 6.dp.toPx() + 2.dp.toPx()
            // Counting the title as a rendered block makes the first item in this chunk get
            // rowSpacing above it.
            renderedCount = 1
        }
    }

    // toItem is exclusive and is clamped to the item count. If fromItem is at or past this value,
    // the loop is skipped and only the title and the trailing amount are returned.
    val itemsToProcess = element.items.size.coerceAtMost(toItem)
    // This is null when the element has no definitions or none for the current locale.
    // buildStyledText receives that null as is.
    val definitionItems: List<DefinitionItem>? = element.definitions?.get(context.locale)

    // Logging is turned on for the whole call as soon as any item of the element has a sublist,
    // whether or not that item is inside the range.
    val logEnabled = element.items.any { it.sublistItems != null } // only log if sublists present
    if (logEnabled) {
        android.util.Log.d("CardSplit", "estimateOrderedList fromItem=$fromItem toItem=$toItem includeTitle=$includeTitle firstItemCharOffset=$firstItemCharOffset hasTitle=${element.title != null} titleH=$h")
    }

    for (i in fromItem until itemsToProcess) {
        // Spacing goes between blocks, never above the first block of the chunk.
        if (renderedCount > 0) {
            h += rowSpacing
            if (logEnabled) android.util.Log.d("CardSplit", "  +itemSpacing(8dp) -> $h")
        }

        val item = element.items[i]


        // An item with no text for the locale adds no text height, but its sublist and charts are
        // still measured.
        var text = item.text?.getLocaleString(context.locale)
        if (text != null) {
            val isFirstItem = i == fromItem
            // Only the first item of the chunk is cut, dropping the prefix already shown in the
            // previous chunk. coerceAtMost keeps the substring in range: an offset of 50 on a
            // 30-character text leaves an empty string.
            if (isFirstItem && firstItemCharOffset > 0) {
                text = text.substring(firstItemCharOffset.coerceAtMost(text.length))
            }
            val measuredText = measureTextHeight(
                context = context,
                text = buildStyledText(text, definitionItems),
                style = style,
                constraintWidth = textWidth,
            )
            h += measuredText
            if (logEnabled) android.util.Log.d("CardSplit", "  item[$i] text(${text.length} chars) h=$measuredText width=$textWidth -> $h")
        }

        if (item.sublistItems != null) {
            // The sublist is laid out from start minus markerWidth, not from the number column. At
            // density 2 and width 720, this is 720 - 88 - 48 = 584.
            val sublistTextWidth = (context.width - start - markerWidth).roundToInt().coerceAtLeast(1)
            // Sublist items wrap narrower than the sublist title. Continuing the example, 584 - 16
            // - 16 = 552.
            val sublistMetricsWidth = (sublistTextWidth - sublistGap - 8.dp.toPx()).roundToInt().coerceAtLeast(1)
            var hasSublist = false

            // Adds the gap before the sublist only once, before its first block
            fun addSublistSpacing() {
                if (!hasSublist) {
                    h += sublistGap
                    hasSublist = true
                    if (logEnabled) android.util.Log.d("CardSplit", "  +sublist leading gap(8dp) -> $h")
                }
            }

            // Counts sublist blocks, so metricsSpacing goes between them, including between the
            // sublist title and the first sub-item.
            var subRenderedCount = 0
            val sublistTitle = item.sublistTitle?.getLocaleString(context.locale)
            if (sublistTitle != null) {
                addSublistSpacing()
                // The sublist title is measured in Medium weight with no explicit lineHeight,
                // unlike the items.
                val titleH = measureTextHeight(
                    context = context,
                    text = parseHtml(sublistTitle),
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = secondaryFontFamily,
                    ),
                    constraintWidth = sublistTextWidth
                )
                h += titleH
                if (logEnabled) android.util.Log.d("CardSplit", "  sublistTitle h=$titleH width=$sublistTextWidth -> $h")
                subRenderedCount = 1
            }

            item.sublistItems!!.forEachIndexed { subIdx, subItem ->
                addSublistSpacing()
                if (subRenderedCount > 0) {
                    h += metricsSpacing
                    if (logEnabled) android.util.Log.d("CardSplit", "  +subItemSpacing(6dp) -> $h")
                }
                val subText = subItem.getLocaleString(context.locale)
                val subItemH = measureTextHeight(
                    context = context,
                    text = parseHtml(subText),
                    style = style,
                    constraintWidth = sublistMetricsWidth
                )
                h += subItemH
                if (logEnabled) android.util.Log.d("CardSplit", "  subItem[$subIdx] text(${subText.length} chars) h=$subItemH width=$sublistMetricsWidth -> $h")
                subRenderedCount++
            }
        }

        // Every chart adds one row. Its text column is the width minus two 22dp insets, two 6dp
        // insets, the fixed image size and an 8dp gap.
        if (item.charts.isNotEmpty()) {
            val firstColumnWidth = (
                context.width -
                    (22.dp.toPx() * 2f) -
                    (6.dp.toPx() * 2f) -
                    imageSize -
                    8.dp.toPx()
                ).coerceAtLeast(1f)
            val firstColumnMinHeight = 86.dp.toPx()
            val metricsVerticalPadding = 6.dp.toPx() * 2f

            // For each chart, a title counts as at least 26dp, or its measured height plus 4dp if
            // that is larger. Any subtitle height is then added on top. The row is never shorter
            // than the 86dp image.
            item.charts.forEach { chart ->
                val metricsTextHeight = (
                    (
                        chart.title?.let { title ->
                            max(
                                measureTextHeight(
                                    context = context,
                                    text = AnnotatedString(title.getLocaleString(context.locale)),
                                    style = TextStyle(
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = secondaryFontFamily,
                                    ),
                                    constraintWidth = firstColumnWidth.roundToInt()
                                ) + 4.dp.toPx(),
                                26.dp.toPx(),
                            )
                        } ?: 0f
                        ) + (
                        chart.subtitle?.let { subtitle ->
                            measureTextHeight(
                                context = context,
                                text = AnnotatedString(subtitle.getLocaleString(context.locale)),
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = secondaryFontFamily,
                                ),
                                constraintWidth = firstColumnWidth.roundToInt()
                            )
                        } ?: 0f
                        )
                    )

                // Worked example at density 2 for a chart with only a 40px subtitle: max(172, 40)
                // = 172, and 8 + 16 + 172 + 24 gives 220px for the row.
                h += 4.dp.toPx() + rowSpacing +
                    max(firstColumnMinHeight, metricsTextHeight) +
                    metricsVerticalPadding
            }
        }
        // The count rises even for items with no text, so the next item always gets rowSpacing.
        renderedCount++
    }
    // Fixed trailing amount: 4px plus 6dp, whatever the chunk holds.
    return h + 4f + 6.dp.toPx()
}

/**
 * Returns the height of texts [fromItem, toItem) laid out in two columns. The chunk's items
 * alternate left and right, and the taller column sets the height, plus 40dp and 4px.
 */
fun estimateTwoColumnsHeight(
    context: SplitContext,
    element: CardElement.TextListUnordered2Columns,
    fromItem: Int,
    toItem: Int
): Float = with(context.density) {
    val horizontalPadding = 16.dp.toPx() * 2f
    val leadingIndent = 20.dp.toPx() * 2f
    val gap = 12.dp.toPx()
    val bulletToText = 12.dp.toPx() + 8.dp.toPx()
    // Half the inner width is rounded first, then bulletToText is subtracted and the result
    // rounded again. At density 2 and width 720: (720 - 64 - 24) / 2 = 316, and 316 - 40 = 276.
    val textWidth = ((context.width - horizontalPadding - gap) / 2f)
        .roundToInt()
        .minus(bulletToText)
        .roundToInt()
        .coerceAtLeast(1)
    val itemSpacing = 6.dp.toPx()
    // Both bounds are clamped to the list, and endIndex is kept at or above startIndex, so subList
    // below always gets a valid range.
    val startIndex = fromItem.coerceIn(0, element.texts.size)
    val endIndex = toItem.coerceIn(startIndex, element.texts.size)

    // An empty range still reports the fixed indent and 4px, not zero.
    if (startIndex >= endIndex) return leadingIndent + 4f

    val chunk = element.texts.subList(startIndex, endIndex)
    val leftHeight = estimateColumnHeight(
        itemSpacing = itemSpacing,
        context = context,
        textWidth = textWidth,
        texts = chunk.filterIndexed { index, _ -> index % 2 == 0 }
    )
    val rightHeight = estimateColumnHeight(
        itemSpacing = itemSpacing,
        context = context,
        textWidth = textWidth,
        texts = chunk.filterIndexed { index, _ -> index % 2 == 1 }
    )

    return leadingIndent + max(leftHeight, rightHeight) + 4f
}

/**
 * Sums 14sp text heights for one column, with itemSpacing between consecutive entries. An empty
 * list returns 0.
 */
fun estimateColumnHeight(
    itemSpacing: Float,
    context: SplitContext,
    textWidth: Int,
    texts: List<String>,
): Float {
    var h = 0f
    texts.forEachIndexed { index, text ->
        if (index > 0) h += itemSpacing
        h += measureTextHeight(
            context = context,
            text = AnnotatedString(text),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = secondaryFontFamily,
                lineHeight = 16.sp,
            ),
            constraintWidth = textWidth,
        )
    }
    return h
}

/**
 * Returns the height of items [fromItem, toItem) of an unordered list. The "arrow" style is
 * measured separately, with 1dp separators and vertical padding around each item. Other styles use
 * the bullet layout with 8dp spacing, the same as the ordered list.
 */
fun estimateUnorderedListHeight(
    context: SplitContext,
    element: CardElement.TextUnorderedList,
    fromItem: Int,
    toItem: Int,
    includeTitle: Boolean,
    firstItemCharOffset: Int,
): Float = with(context.density) {
    if (element.style == "arrow") {
        val horizontalPadding = 22.dp.toPx().roundToInt() * 2
        // Arrow items lose two 24dp columns from the content width, each rounded to whole pixels.
        val textWidth = (context.width - horizontalPadding - 24.dp.toPx().roundToInt() - 24.dp.toPx().roundToInt()).coerceAtLeast(1)
        val contentWidth = (context.width - horizontalPadding).coerceAtLeast(1)
        val textStyle = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryFontFamily,
            lineHeight = 21.sp,
        )
        // A chunk counts as the full range only when it starts at the first item with no cut.
        // isLastChunk is true when toItem reaches the item count.
        val isFullRange = fromItem == 0 && firstItemCharOffset == 0
        val isLastChunk = toItem >= element.items.size
        var h = 0f
        // The arrow-style title has no explicit lineHeight and always adds 8dp below it.
        if (includeTitle && element.title != null) {
            h += measureTextHeight(
                context = context,
                text = parseHtml(element.title!!.getLocaleString(context.locale)),
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = secondaryFontFamily,
                ),
                constraintWidth = contentWidth,
            )
            h += 8.dp.toPx()
        }
        // The top 1dp line is counted for any continuation chunk, or always when showOuterDividers
        // is set.
        if (!isFullRange || element.showOuterDividers) h += 1.dp.toPx()
        val itemsToProcess = element.items.size.coerceAtMost(toItem)
        val topPadding = 14.dp.toPx() * 2f
        val partialTopPadding = 14.dp.toPx()
        val definitionItems = element.definitions?.get(context.locale)
        for (i in fromItem until itemsToProcess) {
            // A 1dp separator goes between consecutive items of the chunk.
            if (i > fromItem) h += 1.dp.toPx()
            val isPartialItem = i == fromItem && firstItemCharOffset > 0
            var text = element.items[i].text.getLocaleString(context.locale)
            if (isPartialItem) {
                text = text.substring(firstItemCharOffset.coerceAtMost(text.length))
            }
            // A partially shown item gets a single 14dp instead of 28dp. At density 2 that is 28px
            // instead of 56px.
            h += if (isPartialItem) partialTopPadding else topPadding
            val itemText = buildStyledText(text, definitionItems)
            h += measureTextHeight(
                context = context,
                text = itemText,
                style = textStyle,
                constraintWidth = textWidth,
            )
        }
        // The bottom 1dp line is counted for every chunk except the last, or always when
        // showOuterDividers is set.
        if (!isLastChunk || element.showOuterDividers) h += 1.dp.toPx()
        return h + 4f
    }

    // This is the bullet layout: the same start as the ordered list, but a 12dp marker column
    // instead of 20dp.
    val start = 22.dp.toPx().roundToInt() * 2
    val number = 12.dp.toPx().roundToInt()
    val gap = 8.dp.toPx().roundToInt()
    val indent = 8.dp.toPx()
    val textWidth = (context.width - start - number - gap).coerceAtLeast(1)
    val contentWidth = (context.width - start).coerceAtLeast(1)
    val style = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = secondaryFontFamily,
        lineHeight = 21.sp,
    )
    var h = 0f
    // Number of blocks (title and items) already measured in this chunk
    var renderedCount = 0

    // The title uses the width minus start only, and marks itself as a rendered block so the first
    // item gets indent above it.
    if (includeTitle && element.title != null) {
        h += measureTextHeight(
            context = context,
            text = parseHtml(element.title!!.getLocaleString(context.locale)),
            style = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = secondaryFontFamily,
                lineHeight = 21.sp,
            ),
            constraintWidth = contentWidth,
        )
        if (element.titleUnderline) {
            h += 6.dp.toPx() + 2.dp.toPx()
        }
        renderedCount = 1
    }

    // Exclusive upper bound, clamped to the item count as in the ordered list.
    val itemsToProcess = element.items.size.coerceAtMost(toItem)
    val definitionItems: List<DefinitionItem>? = element.definitions?.get(context.locale)

    for (i in fromItem until itemsToProcess) {
        // The 8dp indent doubles as the spacing between blocks and is also used again inside each
        // chart row.
        if (renderedCount > 0) h += indent

        val item = element.items[i]
        var text = item.text.getLocaleString(context.locale)
        val isFirstItem = i == fromItem
        if (isFirstItem && firstItemCharOffset > 0) { // Só corta o primeiro item
            text = text.substring(firstItemCharOffset.coerceAtMost(text.length))
        }
        h += measureTextHeight(
            context = context,
            text = buildStyledText(text, definitionItems),
            style = style,
            constraintWidth = textWidth,
        )

        // Charts: the first column gets the card width minus the paddings,
        // the fixed image column and a gap.
        if (item.charts.isNotEmpty()) {
            // At density 2 and width 720, this is 720 - 88 - 24 - 172 - 16 = 420px.
            val chartFirstColumnWidth = (
                context.width -
                    (22.dp.toPx() * 2f) -
                    (6.dp.toPx() * 2f) -
                    86.dp.toPx() -
                    8.dp.toPx()
                ).coerceAtLeast(1f)
            val imageColumnMinHeight = 86.dp.toPx()
            val metricsVerticalPadding = 6.dp.toPx() * 2f
            // Each chart row follows the same rule as in the ordered list: a title of at least
            // 26dp plus any subtitle, never less than 86dp, plus fixed padding.
            item.charts.forEach { chart ->
                val metricsTextHeight = (
                    (
                        chart.title?.let { title ->
                            max(
                                measureTextHeight(
                                    context = context,
                                    text = AnnotatedString(title.getLocaleString(context.locale)),
                                    style = TextStyle(
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = secondaryFontFamily,
                                    ),
                                    constraintWidth = chartFirstColumnWidth.roundToInt()
                                ) + 4.dp.toPx(),
                                26.dp.toPx(),
                            )
                        } ?: 0f
                        ) + (
                        chart.subtitle?.let { subtitle ->
                            measureTextHeight(
                                context = context,
                                text = AnnotatedString(subtitle.getLocaleString(context.locale)),
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = secondaryFontFamily,
                                ),
                                constraintWidth = chartFirstColumnWidth.roundToInt()
                            )
                        } ?: 0f
                        )
                    )
                h += 4.dp.toPx() + indent +
                    max(imageColumnMinHeight, metricsTextHeight) +
                    metricsVerticalPadding
            }
        }
        // The count increases once per item, so every later item in the chunk gets the indent.
        renderedCount++
    }

    // Same fixed trailing amount as the ordered list: 4px plus 6dp.
    return h + 4f + 6.dp.toPx()
}

/**
 * Gives the spacing between list items that the estimators above use: 1dp for the arrow style,
 * where items are separated by 1dp lines, and 8dp for other lists.
 */
fun getListItemGap(context: SplitContext, element: CardElement): Float {
    val density = context.density
    return if (element is CardElement.TextUnorderedList && element.style == "arrow") {
        density.run { 1.dp.toPx() }
    } else {
        density.run { 8.dp.toPx() }
    }
}

/**
 * Returns 0 for element types other than the two list types, and for a null or blank title.
 * Otherwise it measures the title at the width minus two 22dp insets and adds 8dp. An underline
 * adds another 8dp, so at density 2 the extras are 16px or 32px.
 */
fun estimateTitleHeight(context: SplitContext, element: CardElement): Float = with(context.density) {
    val title = when (element) {
        is CardElement.TextUnorderedList -> element.title?.getLocaleString(context.locale)
        is CardElement.TextOrderedList -> element.title?.getLocaleString(context.locale)
        else -> null
    }?.takeIf { it.isNotBlank() } ?: return 0f

    val titleUnderline = when (element) {
        is CardElement.TextUnorderedList -> element.titleUnderline
        is CardElement.TextOrderedList -> element.titleUnderline
        else -> false
    }
    val indent = 22.dp.toPx().roundToInt() * 2
    val textWidth = (context.width - indent).coerceAtLeast(1)

    return measureTextHeight(
        context = context,
        text = parseHtml(title),
        style = TextStyle(
            fontSize = 15.sp,
            lineHeight = 21.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryFontFamily,
        ),
        constraintWidth = textWidth,
    ) + 8.dp.toPx() + if (titleUnderline) {
        6.dp.toPx() + 2.dp.toPx()
    } else {
        0f
    }
}

/**
 * Measures one piece of text as it would appear inside a list item of the given element. It picks
 * the width and style by element kind, then adds extra padding. The text goes through parseHtml,
 * not buildStyledText, so definitions are not applied here.
 */
fun estimateTextHeight(
    context: SplitContext,
    element: CardElement,
    text: String,
    isFirstItem: Boolean
): Float = with(context.density) {
    val indent = 22.dp.toPx().roundToInt() * 2
    var myTextWidth = context.width - indent
    var myExtraPadding = 0f
    val styleToUse: TextStyle

    // For arrow lists, isFirstItem selects a single 14dp padding instead of 28dp. This matches the
    // padding the arrow estimator uses for a cut item versus a full one.
    if (element is CardElement.TextUnorderedList && element.style == "arrow") {
        myTextWidth -= 24.dp.toPx().roundToInt() + 24.dp.toPx().roundToInt()
        myExtraPadding = if (isFirstItem) {
            14.dp.toPx()
        } else {
            14.dp.toPx() * 2
        }
        styleToUse = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryFontFamily,
            lineHeight = 21.sp,
        )
    } else {
        // Any element that is not an ordered list, including types other than lists, is measured
        // as a bullet item: 12dp + 8dp is subtracted instead of 20dp + 8dp.
        val isList = element is CardElement.TextOrderedList
        myTextWidth -= if (isList) {
            20.dp.toPx().roundToInt() + 8.dp.toPx().roundToInt()
        } else {
            val nestedIndent = 12.dp.toPx().roundToInt()
            val itemGap = 8.dp.toPx().roundToInt()
            nestedIndent + itemGap
        }
        myExtraPadding = 4f
        styleToUse = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = secondaryFontFamily,
            lineHeight = 21.sp,
        )
    }

    // The width is clamped to 1 before measuring, so narrow contexts never pass a non-positive
    // constraint.
    return measureTextHeight(
        context = context,
        text = parseHtml(text),
        style = styleToUse,
        constraintWidth = myTextWidth.coerceAtLeast(1),
    ) + myExtraPadding
}
