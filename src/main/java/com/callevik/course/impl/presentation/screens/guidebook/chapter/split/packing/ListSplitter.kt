/*
 * Splits list-shaped card elements (bullet and numbered lists, two-column lists, features) across
 * cards of a fixed content height. splitListElement is the entry point. It counts the items,
 * decodes a resume position, and either handles a resume in the middle of an item's text itself or
 * hands off to placeListElement. Both functions binary-search item counts and word boundaries
 * against the height estimators, then pull the split back to avoid short orphans, and record each
 * slot with its height through addSlot. Paths that place a slot call advance with the next
 * position. Paths that place nothing call only onCardFull, so the caller can retry on a fresh
 * card.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing

import android.util.Log

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ListItemChart
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot
import com.callevik.course.impl.presentation.screens.guidebook.chapter.findSplitBoundaries
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.SplitContext
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateFeaturesHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateOrderedListHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateTitleHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateTextHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateTwoColumnsHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateUnorderedListHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.getListItemGap
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.measureTextHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.text.adjustSplitForOrphan
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.text.isShortText
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.text.isShortWordRun
import com.callevik.design.theme.secondaryFontFamily

import kotlin.math.roundToInt

/*
 * Splitter primitives for list-shaped elements (bullet/numbered lists, 2-column lists,
 * features). Positions inside a list element are encoded as
 * `itemIndex * 100000 + charOffsetInItem`.
 */

internal fun addSlot(
    cardSlots: MutableList<CardSlot>,
    slot: CardSlot,
    height: Float,
    cardHeights: MutableList<Float>
) {
    // Appends to both lists together so they stay the same length, with cardHeights[i] holding the
    // height of cardSlots[i]. Some callers pass Float.NaN when they compute no estimate for the
    // slot.
    cardSlots.add(slot)
    cardHeights.add(height)
}

/**
 * Walks the split boundaries downward from [startIdx] and returns the first one whose
 * text prefix is roughly one line shorter than [partH], or null when none qualifies.
 */
internal fun findOrphanBackoff(
    ctx: SplitContext,
    elem: CardElement,
    boundaries: List<Int>,
    startIdx: Int,
    text: String,
    partH: Float
): OrphanBackoff? {
    // A candidate must come in under partH minus 21dp plus 1px, using a strict less-than. For
    // example, at density 2 with partH = 120px, the limit is 120 - 42 + 1 = 79, so a prefix of
    // 78px is accepted and one of 79px is not.
    val limit = partH - with(ctx.density) { 21.dp.toPx() } + 1f
    // Scanning downward means the first match is the longest qualifying prefix. Callers pass
    // bestSplit - 1, which is -1 when bestSplit is 0; the loop then never runs and null is
    // returned.
    for (idx in startIdx downTo 0) {
        val charOff = boundaries[idx]
        // Boundaries at 0 or at the full text length are skipped, because an empty prefix or the
        // whole text cannot serve as a backoff point.
        if (charOff in 1 until text.length) {
            val h = estimateTextHeight(ctx, elem, text.substring(0, charOff), false)
            if (h < limit) {
                // Returns both the boundary index and its measured height, so callers can reuse
                // the height without estimating it again.
                return OrphanBackoff(idx, h)
            }
        }
    }
    return null
}

/**
 * Places as many whole items as fit starting at [startItem], optionally followed by a
 * word-boundary slice of the next item. When no whole item fits, the first item is
 * split at a word boundary (or force-fit on an empty card).
 */
internal fun placeListElement(
    ctx: SplitContext,
    elem: CardElement,
    elemIdx: Int,
    startItem: Int,
    total: Int,
    usedH: Float,
    interElementPadding: Float,
    maxContentHeightPx: Float,
    cardSlots: MutableList<CardSlot>,
    cardHeights: MutableList<Float>,
    onCardFull: () -> Unit,
    advance: (Int, Int) -> Unit
) {
    val density = ctx.density
    val locale = ctx.locale
    // splitListElement returns before calling this when startItem >= total, so remaining is at
    // least 1 here.
    val remaining = total - startItem

    // Binary search for the largest number of whole items that fit.
    var bestCount = -1
    // bestCount stays -1 when not even one whole item fits. The search assumes the estimated
    // height grows with the item count. For example, with remaining = 5: mid 3 fits (lo = 4), mid
    // 4 fails (hi = 3), and the loop stops with bestCount = 3.
    var lo = 1
    var hi = remaining
    while (lo <= hi) {
        val mid = (lo + hi) / 2
        // The boolean argument is true only when the list starts at item 0, the same condition
        // that adds headerH further down.
        val prefixH = when (elem) {
            is CardElement.TextUnorderedList ->
                estimateUnorderedListHeight(ctx, elem, startItem, startItem + mid, startItem == 0, 0)
            is CardElement.TextOrderedList ->
                estimateOrderedListHeight(ctx, elem, startItem, startItem + mid, startItem == 0, 0)
            is CardElement.TextListUnordered2Columns ->
                estimateTwoColumnsHeight(ctx, elem, startItem, startItem + mid)
            is CardElement.Features ->
                estimateFeaturesHeight(ctx, elem, startItem, startItem + mid)
            else -> 0f
        }
        val withAll = usedH + interElementPadding + prefixH
        val fits = withAll <= maxContentHeightPx
        Log.d("CardSplit", "  splitByCount mid=$mid height=$prefixH check=$withAll vs $maxContentHeightPx -> $fits")
        if (fits) {
            lo = mid + 1
            bestCount = mid
        } else {
            hi = mid - 1
        }
    }
    Log.d("CardSplit", "  bestCount=$bestCount")

    val is2Col = elem is CardElement.TextListUnordered2Columns
    // 2-column list: keep a non-final slice even so both columns stay balanced.
    if (is2Col && bestCount > 0 && startItem + bestCount < total && bestCount % 2 == 1) {
        // For example, 3 fitting items with more still to come become 2. A single fitting item
        // becomes 0 and then -1, which sends a two-column list to the forced column-pair branch
        // below.
        bestCount -= 1
        if (bestCount <= 0) {
            bestCount = -1
        }
    }

    if (bestCount > 0) {
        val endItem = startItem + bestCount
        val isOrdered = elem is CardElement.TextOrderedList
        val isUnordered = elem is CardElement.TextUnorderedList
        // Only ordered-list items are checked for sublists here. A next item with sublists is
        // never sliced; only the whole items before it are placed.
        val endItemHasSublists =
            (elem as? CardElement.TextOrderedList)?.items?.getOrNull(endItem)?.sublistItems != null
        var charOff = 0
        var partH = 0f
        // NaN marks that no partial-fit attempt measured the whole-items prefix. In that case the
        // slot height is recomputed by element type further down.
        var prefixH = Float.NaN
        // A word slice of the following item is tried only for plain bullet or numbered lists, and
        // only when an item remains after the whole ones.
        if ((isUnordered || isOrdered) && !endItemHasSublists && endItem < total) {
            // Try to add a word-boundary slice of the next item after the whole items.
            val endText = when (elem) {
                is CardElement.TextUnorderedList -> elem.items.getOrNull(endItem)?.text?.getLocaleString(locale)
                is CardElement.TextOrderedList -> elem.items.getOrNull(endItem)?.text?.getLocaleString(locale)
                else -> throw IllegalStateException()
            }
            val endBoundaries = if (endText != null) findSplitBoundaries(endText) else emptyList()
            // The full text length is appended as a final candidate so the whole next item can
            // also be chosen. For example, boundaries [3] on a 5-character text become [3, 5].
            val endFull = if (endText != null && endText.isNotEmpty() &&
                (endBoundaries.isEmpty() || endBoundaries.last() != endText.length)
            ) endBoundaries + endText.length else endBoundaries
            if (endFull.isNotEmpty()) {
                val fullPrefixH = when (elem) {
                    is CardElement.TextUnorderedList ->
                        estimateUnorderedListHeight(ctx, elem, startItem, endItem, startItem == 0, 0)
                    is CardElement.TextOrderedList ->
                        estimateOrderedListHeight(ctx, elem, startItem, endItem, startItem == 0, 0)
                    else -> throw IllegalStateException()
                }
                // prefixH now holds the whole-items height minus 1dp. That value is used for the
                // fit checks and for the slot height below.
                prefixH = fullPrefixH - with(density) { 1.dp.toPx() }
                // itemGap is counted between the last whole item and the slice, both in the fit
                // check and in the final slot height.
                val itemGap = getListItemGap(ctx, elem)
                Log.d("CardSplit", "placeFittingItemPrefix partial-fit elem[$elemIdx] startItem=$startItem bestCount=$bestCount nextItem=$endItem usedH=$usedH spacing=$interElementPadding prefixH=$prefixH itemGap=$itemGap maxArea=$maxContentHeightPx budget=${maxContentHeightPx - usedH - interElementPadding - prefixH - itemGap} nextBoundaries=${endFull.size}")
                // A binary search over boundary indices, which assumes height grows with prefix
                // length. partH is updated only on a fit, so it always matches bestSplit.
                var bestSplit = -1
                var bLo = 0
                var bHi = endFull.size - 1
                while (bLo <= bHi) {
                    val mid = (bLo + bHi) / 2
                    val splitPos = endFull[mid]
                    // endText is non-null here, because endFull is empty whenever it is null.
                    val h = estimateTextHeight(ctx, elem, endText!!.substring(0, splitPos), false)
                    val withAll = usedH + interElementPadding + prefixH + itemGap + h
                    val fits = withAll <= maxContentHeightPx
                    Log.d("CardSplit", "  bsearch mid=$mid splitPos=$splitPos partH=$h check=$withAll vs $maxContentHeightPx -> $fits")
                    if (fits) {
                        bLo = mid + 1
                        bestSplit = mid
                        partH = h
                    } else {
                        bHi = mid - 1
                    }
                }
                Log.d("CardSplit", "  partial bestSplit=$bestSplit")
                if (bestSplit >= 0) {
                    charOff = endFull[bestSplit]
                    // Line-level orphan backoff: a short trailing word run moves to a lower boundary.
                    if (endText != null && charOff < endText.length && isShortWordRun(endText.substring(charOff))) {
                        // The search starts one boundary below the chosen one, so any backoff
                        // yields a strictly shorter prefix.
                        val backoff = findOrphanBackoff(ctx, elem, endFull, bestSplit - 1, endText, partH)
                        if (backoff != null) {
                            charOff = endFull[backoff.boundaryIdx]
                            partH = backoff.partH
                            Log.d("CardSplit", "  orphan-backoff (line): bestSplit=$bestSplit -> ${backoff.boundaryIdx} (charOff=$charOff)")
                        } else {
                            Log.d("CardSplit", "  orphan-backoff (line) failed — deferring whole next item")
                            // With charOff 0, no slice is placed: the card ends after the whole
                            // items and the next item starts the following card.
                            partH = 0f
                            charOff = 0
                        }
                    }
                    // Dangling-short-word backoff.
                    if (endText != null && charOff in 1 until endText.length) {
                        // adjustSplitForOrphan may return a smaller offset. A result of 0 or less
                        // drops the slice entirely; a positive result is measured again.
                        var adjusted = adjustSplitForOrphan(charOff, endText)
                        if (adjusted < charOff) {
                            if (adjusted <= 0) {
                                partH = 0f
                                adjusted = 0
                            } else {
                                partH = estimateTextHeight(ctx, elem, endText.substring(0, adjusted), false)
                            }
                            Log.d("CardSplit", "  dangling-short-word backoff -> charOff=$adjusted")
                            charOff = adjusted
                        }
                    }
                    // A very short leading piece is not worth placing, so the whole next item is
                    // deferred instead.
                    if (endText != null && charOff in 1 until endText.length &&
                        isShortText(endText.substring(0, charOff))
                    ) {
                        Log.d("CardSplit", "  tiny-leading-stub — deferring whole next item")
                        partH = 0f
                        charOff = 0
                    }
                }
            }
            // An item with charts cannot finish the list in the shortcut below, because its charts
            // are not part of partH.
            val endItemHasCharts = when (elem) {
                is CardElement.TextUnorderedList -> elem.items.getOrNull(endItem)?.charts?.isNotEmpty() == true
                is CardElement.TextOrderedList -> elem.items.getOrNull(endItem)?.charts?.isNotEmpty() == true
                else -> throw IllegalStateException()
            }
            // Example: total = 4, startItem = 1, bestCount = 2 gives endItem = 3, the last item.
            // If charOff equals the length of its text, the whole list is done on this card.
            if (charOff > 0 && endText != null && charOff == endText.length && endItem + 1 >= total && !endItemHasCharts) {
                // The next item is the last one and fits whole: the rest of the list goes on this card.
                val height = if (prefixH.isNaN()) Float.NaN else getListItemGap(ctx, elem) + prefixH + partH
                // This slot carries only a start position, like the single-argument slots in the
                // resume path.
                addSlot(cardSlots, CardSlot(elemIdx, startItem * 100000), height, cardHeights)
                advance(elemIdx + 1, 0)
                onCardFull()
                return
            }
        }
        // Encodes the end position. For example, endItem 3 with charOff 0 gives 300000, and
        // charOff 57 gives 300057.
        val endPos = endItem * 100000 + charOff
        val height = if (prefixH.isNaN()) {
            when (elem) {
                is CardElement.TextUnorderedList ->
                    estimateUnorderedListHeight(ctx, elem, startItem, endItem, startItem == 0, 0)
                is CardElement.TextOrderedList ->
                    estimateOrderedListHeight(ctx, elem, startItem, endItem, startItem == 0, 0)
                is CardElement.TextListUnordered2Columns ->
                    estimateTwoColumnsHeight(ctx, elem, startItem, endItem)
                is CardElement.Features ->
                    estimateFeaturesHeight(ctx, elem, startItem, endItem)
                else -> Float.NaN
            }
        } else {
            // The gap and the slice height are added only when a slice of the next item was kept.
            prefixH + (if (partH > 0f) getListItemGap(ctx, elem) + partH else 0f)
        }
        addSlot(cardSlots, CardSlot(elemIdx, startItem * 100000, endPos), height, cardHeights)
        // endPos reaches total * 100000 only when charOff is 0 and endItem equals total, meaning
        // every item was placed, so the caller moves on to the next element.
        if (endPos >= total * 100000) {
            advance(elemIdx + 1, 0)
        } else {
            advance(elemIdx, endPos)
        }
        onCardFull()
        return
    }

    // A two-column list reaches this point only with bestCount -1, meaning no even slice fit. On a
    // card that already has content, the list waits for a new card.
    if (is2Col) {
        if (cardSlots.isNotEmpty()) {
            onCardFull()
            return
        }
        // Empty card: force-fit one column pair so the loop makes progress.
        val forcedEnd = minOf(2, remaining) + startItem
        val h = estimateTwoColumnsHeight(ctx, elem as CardElement.TextListUnordered2Columns, startItem, forcedEnd)
        val endPos = forcedEnd * 100000
        addSlot(cardSlots, CardSlot(elemIdx, startItem * 100000, endPos), h, cardHeights)
        if (forcedEnd >= total) {
            advance(elemIdx + 1, 0)
        } else {
            advance(elemIdx, endPos)
        }
        onCardFull()
        return
    }

    // For features lists this is null, which leaves the boundaries empty below.
    val itemText = when (elem) {
        is CardElement.TextUnorderedList -> elem.items.getOrNull(startItem)?.text?.getLocaleString(locale)
        is CardElement.TextOrderedList -> elem.items.getOrNull(startItem)?.text?.getLocaleString(locale)
        else -> null
    }
    // An ordered item with sublists is never split. It is deferred to a fresh card, or placed
    // whole on an empty card even if it overflows.
    if (elem is CardElement.TextOrderedList && elem.items.getOrNull(startItem)?.sublistItems != null) {
        if (cardSlots.isNotEmpty()) {
            Log.d("CardSplit", "forceFitOrWordSplitItem: item[$startItem] has sublistItems — defer to fresh card")
            onCardFull()
            return
        }
        val end = startItem + 1
        val h = estimateOrderedListHeight(ctx, elem, startItem, end, startItem == 0, 0)
        Log.d("CardSplit", "forceFitOrWordSplitItem: item[$startItem] has sublistItems on empty card — force-fit h=$h")
        val endPos = end * 100000
        addSlot(cardSlots, CardSlot(elemIdx, startItem * 100000, endPos), h, cardHeights)
        if (end >= total) {
            advance(elemIdx + 1, 0)
        } else {
            advance(elemIdx, endPos)
        }
        onCardFull()
        return
    }

    var boundaries: List<Int> = if (itemText != null) findSplitBoundaries(itemText) else emptyList()
    // The text length is appended so the whole item is a candidate, the same way endFull is built
    // above.
    if (itemText != null && itemText.isNotEmpty() &&
        (boundaries.isEmpty() || boundaries.last() != itemText.length)
    ) {
        boundaries = boundaries + itemText.length
    }
    // The header height applies only at the start of the list. It is added to every fit check
    // below and to the slot height.
    val headerH = if (startItem == 0) estimateTitleHeight(ctx, elem) else 0f

    // Boundaries are empty when there is no item text or the text is empty, as for features items.
    // On an empty card the item is placed whole with an unknown (NaN) height.
    if (boundaries.isEmpty()) {
        if (cardSlots.isNotEmpty()) {
            onCardFull()
            return
        }
        val end = startItem + 1
        val endPos = end * 100000
        addSlot(cardSlots, CardSlot(elemIdx, startItem * 100000, endPos), Float.NaN, cardHeights)
        if (end >= total) {
            advance(elemIdx + 1, 0)
        } else {
            advance(elemIdx, endPos)
        }
        onCardFull()
        return
    }

    // Charts come only from bullet or numbered list items. Any other element type, or a missing
    // list, gives an empty list.
    val charts: List<ListItemChart> = when (elem) {
        is CardElement.TextUnorderedList -> elem.items.getOrNull(startItem)?.charts
        is CardElement.TextOrderedList -> elem.items.getOrNull(startItem)?.charts
        else -> null
    } ?: emptyList()

    // Height of the charts attached to the item.
    var chartsH = 0f
    if (charts.isNotEmpty()) {
        val widthPx = ctx.width
        val chartGap = with(density) { 8.dp.toPx() }
        val rawTextWidth = widthPx - with(density) { 22.dp.toPx() } * 2f - with(density) { 6.dp.toPx() } * 2f -
            with(density) { 86.dp.toPx() } - with(density) { 8.dp.toPx() }
        val textWidth = if (rawTextWidth < 1f) 1f else rawTextWidth
        val chartMinH = with(density) { 86.dp.toPx() }
        val chartPadding = with(density) { 6.dp.toPx() } * 2f
        for (chart in charts) {
            var textH = 0f
            val title = chart.title
            if (title != null) {
                val titleH = measureTextHeight(
                    ctx,
                    AnnotatedString(title.getLocaleString(locale)),
                    TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = secondaryFontFamily),
                    textWidth.roundToInt()
                )
                // When there is a title, the title block is at least 26dp tall, and otherwise the
                // title height plus 4dp.
                textH = maxOf(with(density) { 4.dp.toPx() } + titleH, with(density) { 26.dp.toPx() })
            }
            val subtitle = chart.subtitle
            if (subtitle != null) {
                // The subtitle height is added on top of any title block, so textH covers both.
                textH = measureTextHeight(
                    ctx,
                    AnnotatedString(subtitle.getLocaleString(locale)),
                    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Light, fontFamily = secondaryFontFamily),
                    textWidth.roundToInt()
                ) + textH
            }
            val chartSpacing = with(density) { 4.dp.toPx() } + chartGap
            // Each chart adds max(86dp, textH) + (4dp + 8dp) + 12dp. For example, at density 2
            // with textH = 60px: 172 + 24 + 24 = 220px.
            chartsH = maxOf(chartMinH, textH) + chartSpacing + chartPadding + chartsH
        }
    }

    // Binary search for the longest word-boundary prefix of the item that fits.
    var bestSplit = -1
    var partH = 0f
    var bLo = 0
    var bHi = boundaries.size - 1
    // A search for the longest fitting prefix. The extra 6dp bottom padding is charged only when
    // the candidate is the whole item text.
    while (bLo <= bHi) {
        val mid = (bLo + bHi) / 2
        val splitPos = boundaries[mid]
        val h = estimateTextHeight(ctx, elem, itemText!!.substring(0, splitPos), false)
        val bottomPad = if (splitPos == itemText.length) with(density) { 6.dp.toPx() } else 0f
        if (usedH + interElementPadding + headerH + h + bottomPad <= maxContentHeightPx) {
            bLo = mid + 1
            bestSplit = mid
            partH = h
        } else {
            bHi = mid - 1
        }
    }

    if (bestSplit >= 0) {
        var splitPos = boundaries[bestSplit]
        val isWholeItem = splitPos == itemText!!.length
        // Charts count as fitting only when the whole text fits and the charts, plus 6dp, still
        // stay within the limit.
        val chartsFit = isWholeItem && charts.isNotEmpty() &&
            with(density) { 6.dp.toPx() } + (usedH + interElementPadding + headerH + partH + chartsH) <= maxContentHeightPx
        // When the text fits but the charts do not, the item is not done. endPos then points to
        // the end of its text, and the next card resumes this item at that offset.
        val itemDone = isWholeItem && (charts.isEmpty() || chartsFit)
        var sliceH = if (chartsFit) partH + chartsH else partH
        // A short trailing run on a card that already has content sends the whole item to the next
        // card instead of backing off.
        if (!isWholeItem && isShortWordRun(itemText.substring(splitPos))) {
            if (cardSlots.isNotEmpty()) {
                onCardFull()
                return
            }
            // On an empty card a lower boundary is tried. If none qualifies, the original split is
            // kept so the card still makes progress.
            val backoff = findOrphanBackoff(ctx, elem, boundaries, bestSplit - 1, itemText, partH)
            if (backoff != null) {
                splitPos = boundaries[backoff.boundaryIdx]
                sliceH = backoff.partH
            }
        }
        if (!isWholeItem) {
            // A positive adjusted offset replaces the split and is measured again. A result of 0
            // or less defers the item on a non-empty card and is ignored on an empty one.
            val adjusted = adjustSplitForOrphan(splitPos, itemText)
            if (adjusted < splitPos) {
                if (adjusted > 0) {
                    sliceH = estimateTextHeight(ctx, elem, itemText.substring(0, adjusted), false)
                    splitPos = adjusted
                } else if (cardSlots.isNotEmpty()) {
                    onCardFull()
                    return
                }
            }
        }
        // A tiny leading stub is dropped only when the card already has content. On an empty card
        // it is still placed.
        if (!isWholeItem && cardSlots.isNotEmpty() && isShortText(itemText.substring(0, splitPos))) {
            onCardFull()
            return
        }
        // Example: startItem 2, a finished item gives 300000, and a split at character 45 gives
        // 200045.
        val endPos = if (itemDone) (startItem + 1) * 100000 else startItem * 100000 + splitPos
        addSlot(cardSlots, CardSlot(elemIdx, startItem * 100000, endPos), headerH + sliceH, cardHeights)
        // The element ends only when its final item is done. A split or a deferred chart resumes
        // this same element.
        if (itemDone && startItem + 1 >= total) {
            advance(elemIdx + 1, 0)
        } else {
            advance(elemIdx, endPos)
        }
        onCardFull()
        return
    }

    // Nothing fits. A card with content defers the item; an empty card must take something so the
    // split loop keeps moving.
    if (cardSlots.isNotEmpty()) {
        onCardFull()
        return
    }
    // Empty card and nothing fits: force the first boundary.
    val firstPos = boundaries[0]
    val h = estimateTextHeight(ctx, elem, itemText!!.substring(0, firstPos), false)
    val startPos = startItem * 100000
    val endPos = firstPos + startPos
    addSlot(cardSlots, CardSlot(elemIdx, startPos, endPos), headerH + h, cardHeights)
    advance(elemIdx, endPos)
    onCardFull()
}

/**
 * Entry point for list-shaped elements. When [isContinuation] is set, [textOffset]
 * carries the resume position; a non-zero char offset resumes in the middle of an item,
 * otherwise placement is delegated to [placeListElement].
 */
internal fun splitListElement(
    ctx: SplitContext,
    elem: CardElement,
    elemIdx: Int,
    isContinuation: Boolean,
    textOffset: Int,
    usedH: Float,
    interElementPadding: Float,
    maxContentHeightPx: Float,
    cardSlots: ArrayList<CardSlot>,
    cardHeights: ArrayList<Float>,
    onCardFull: () -> Unit,
    advance: (Int, Int) -> Unit
) {
    val density = ctx.density
    val locale = ctx.locale
    // Element types without list items are skipped entirely, with no slot and no onCardFull call.
    val total = when (elem) {
        is CardElement.TextUnorderedList -> elem.items.size
        is CardElement.TextOrderedList -> elem.items.size
        is CardElement.TextListUnordered2Columns -> elem.texts.size
        is CardElement.Features -> elem.features.size
        else -> {
            advance(elemIdx + 1, 0)
            return
        }
    }
    // Decodes the resume position. For example, textOffset 200015 resumes item 2 at character 15.
    // A fresh element starts at 0.
    val startItem = if (isContinuation) textOffset / 100000 else 0
    val startCharOff = if (isContinuation) textOffset % 100000 else 0

    // Covers a resume position at or past the end of the list, for example one that points exactly
    // at total * 100000.
    if (startItem >= total) {
        advance(elemIdx + 1, 0)
        return
    }

    // This is the height left on the card after the content already placed and the padding before
    // this element.
    val available = maxContentHeightPx - usedH - interElementPadding
    val kind = when (elem) {
        is CardElement.TextUnorderedList -> "unordered(style=${elem.style})"
        is CardElement.TextOrderedList -> "ordered"
        is CardElement.TextListUnordered2Columns -> "2cols"
        is CardElement.Features -> "features"
        else -> "other"
    }
    Log.d("CardSplit", "splitListElement elem[$elemIdx] $kind isCont=$isContinuation textOffset=$textOffset startItemIdx=$startItem startCharOff=$startCharOff totalItems=$total available=$available")

    // Only bullet and numbered lists ever get a non-zero character offset, because this file
    // slices only their item text. All other lists resume at item boundaries and are handled by
    // placeListElement.
    if (startCharOff > 0) {
        // Resuming in the middle of an item's text.
        val itemText = when (elem) {
            is CardElement.TextUnorderedList -> elem.items.getOrNull(startItem)?.text?.getLocaleString(locale) ?: ""
            is CardElement.TextOrderedList -> elem.items.getOrNull(startItem)?.text?.getLocaleString(locale) ?: ""
            else -> ""
        }
        // minOf clamps an offset that lies beyond the text, so restText may be empty.
        val restText = itemText.substring(minOf(startCharOff, itemText.length))
        val restBoundaries = findSplitBoundaries(restText)
        // The offsets in restFull are relative to restText. startCharOff is added back wherever
        // they are used against itemText.
        var restFull: List<Int> = restBoundaries
        if (restText.isNotEmpty() && (restBoundaries.isEmpty() || restFull.last() != restText.length)) {
            restFull = restFull + restText.length
        }
        // This estimates everything from the resume point to the end of the list, passing
        // startCharOff so the consumed part of the item is left out.
        val remainH = when (elem) {
            is CardElement.TextUnorderedList ->
                estimateUnorderedListHeight(ctx, elem, startItem, total, false, startCharOff)
            is CardElement.TextOrderedList ->
                estimateOrderedListHeight(ctx, elem, startItem, total, false, startCharOff)
            else -> 0f
        }
        Log.d("CardSplit", "splitListResumingMidItem elem[$elemIdx] startItem=$startItem startCharOff=$startCharOff totalItems=$total usedH=$usedH spacing=$interElementPadding maxArea=$maxContentHeightPx available=$available remainH=$remainH")
        // When the remainder fits, it takes one slot without an end position, and the caller moves
        // on without onCardFull, so more elements may follow on this card.
        if (remainH <= available) {
            Log.d("CardSplit", "  remain fits — place all")
            addSlot(cardSlots, CardSlot(elemIdx, textOffset), remainH, cardHeights)
            advance(elemIdx + 1, 0)
            return
        }

        // Binary search for how many items (starting with the resumed one) fit whole.
        val remaining = total - startItem
        // The search starts at 0, not -1. Zero means the resumed partial item does not fit whole,
        // which leads to slicing its remaining text further down.
        var bestItems = 0
        var lo = 1
        var hi = remaining
        while (lo <= hi) {
            val mid = (lo + hi) / 2
            // Only the two list types can reach this branch. The infinite height for any other
            // type can never fit.
            val prefixH = when (elem) {
                is CardElement.TextUnorderedList ->
                    estimateUnorderedListHeight(ctx, elem, startItem, startItem + mid, false, startCharOff)
                is CardElement.TextOrderedList ->
                    estimateOrderedListHeight(ctx, elem, startItem, startItem + mid, false, startCharOff)
                else -> Float.POSITIVE_INFINITY
            }
            val withAll = usedH + interElementPadding + prefixH
            val fits = withAll <= maxContentHeightPx
            Log.d("CardSplit", "  itemsBSearch mid=$mid prefixH=$prefixH check=$withAll vs $maxContentHeightPx -> $fits")
            if (fits) {
                lo = mid + 1
                bestItems = mid
            } else {
                hi = mid - 1
            }
        }
        Log.d("CardSplit", "  bestItemsIncluded=$bestItems")
        // Reached when the search counts every remaining item as fitting, so the same single
        // remainder slot is used.
        if (bestItems >= remaining) {
            addSlot(cardSlots, CardSlot(elemIdx, textOffset), remainH, cardHeights)
            advance(elemIdx + 1, 0)
            return
        }

        // The resumed partial item fits whole, and a word slice of the item after it is tried
        // next, mirroring the partial-fit step in placeListElement.
        if (bestItems > 0) {
            val nextItem = startItem + bestItems
            val nextText = when (elem) {
                is CardElement.TextUnorderedList -> elem.items.getOrNull(nextItem)?.text?.getLocaleString(locale)
                is CardElement.TextOrderedList -> elem.items.getOrNull(nextItem)?.text?.getLocaleString(locale)
                else -> null
            }
            var nextBoundaries: List<Int> = if (nextText != null) findSplitBoundaries(nextText) else emptyList()
            if (nextText != null && nextText.isNotEmpty() &&
                (nextBoundaries.isEmpty() || nextBoundaries.last() != nextText.length)
            ) {
                nextBoundaries = nextBoundaries + nextText.length
            }
            // Unlike placeListElement, prefixH is always the whole-items estimate here, and the slot
            // height is picked by whether partH is positive.
            var prefixH = 0f
            var partH = 0f
            var charOff = 0
            val fullPrefixH = when (elem) {
                is CardElement.TextUnorderedList ->
                    estimateUnorderedListHeight(ctx, elem, startItem, nextItem, false, startCharOff)
                is CardElement.TextOrderedList ->
                    estimateOrderedListHeight(ctx, elem, startItem, nextItem, false, startCharOff)
                else -> Float.POSITIVE_INFINITY
            }
            // The whole-items height minus 1dp, as in placeListElement. Here it is set even when
            // the next item has no boundaries.
            prefixH = fullPrefixH - with(density) { 1.dp.toPx() }
            if (nextBoundaries.isNotEmpty()) {
                val itemGap = getListItemGap(ctx, elem)
                Log.d("CardSplit", "  partial-fit (resuming) prefixH=$prefixH itemGap=$itemGap nextBoundaries=${nextBoundaries.size} budget=${available - prefixH - itemGap}")
                var bestSplit = -1
                var bLo = 0
                var bHi = nextBoundaries.size - 1
                while (bLo <= bHi) {
                    val mid = (bLo + bHi) / 2
                    val splitPos = nextBoundaries[mid]
                    val h = estimateTextHeight(ctx, elem, nextText!!.substring(0, splitPos), false)
                    val withAll = usedH + interElementPadding + prefixH + itemGap + h
                    val fits = withAll <= maxContentHeightPx
                    Log.d("CardSplit", "    bsearch mid=$mid splitPos=$splitPos partH=$h check=$withAll vs $maxContentHeightPx -> $fits")
                    if (fits) {
                        bLo = mid + 1
                        bestSplit = mid
                        partH = h
                    } else {
                        bHi = mid - 1
                    }
                }
                Log.d("CardSplit", "  partial bestSplit=$bestSplit")
                if (bestSplit >= 0) {
                    charOff = nextBoundaries[bestSplit]
                    // Line-level orphan backoff: a short trailing word run moves to a lower boundary.
                    if (nextText != null && charOff < nextText.length && isShortWordRun(nextText.substring(charOff))) {
                        val backoff = findOrphanBackoff(ctx, elem, nextBoundaries, bestSplit - 1, nextText, partH)
                        if (backoff != null) {
                            charOff = nextBoundaries[backoff.boundaryIdx]
                            partH = backoff.partH
                            Log.d("CardSplit", "  orphan-backoff (line): bestSplit=$bestSplit -> ${backoff.boundaryIdx} (charOff=$charOff)")
                        } else {
                            Log.d("CardSplit", "  orphan-backoff (line) failed — deferring whole next item")
                            partH = 0f
                            charOff = 0
                        }
                    }
                    // Dangling-short-word backoff.
                    if (nextText != null && charOff in 1 until nextText.length) {
                        var adjusted = adjustSplitForOrphan(charOff, nextText)
                        if (adjusted < charOff) {
                            if (adjusted <= 0) {
                                partH = 0f
                                adjusted = 0
                            } else {
                                partH = estimateTextHeight(ctx, elem, nextText.substring(0, adjusted), false)
                            }
                            Log.d("CardSplit", "  dangling-short-word backoff -> charOff=$adjusted")
                            charOff = adjusted
                        }
                    }
                    if (nextText != null && charOff in 1 until nextText.length &&
                        isShortText(nextText.substring(0, charOff))
                    ) {
                        Log.d("CardSplit", "  tiny-leading-stub — deferring whole next item")
                        partH = 0f
                        charOff = 0
                    }
                }
            }
            val nextHasCharts = when (elem) {
                is CardElement.TextUnorderedList -> elem.items.getOrNull(nextItem)?.charts?.isNotEmpty() == true
                is CardElement.TextOrderedList -> elem.items.getOrNull(nextItem)?.charts?.isNotEmpty() == true
                else -> false
            }
            // Set only when the next item is the last, fits whole and has no charts, so the list
            // ends on this card.
            val finishesList = charOff > 0 && nextText != null && charOff == nextText.length &&
                nextItem + 1 >= total && !nextHasCharts
            // For example, with itemGap 16, prefixH 400 and partH 60, the slot height is 476. When
            // partH is 0, the height drops to prefixH alone.
            val withPartH = getListItemGap(ctx, elem) + prefixH + partH
            if (finishesList) {
                addSlot(cardSlots, CardSlot(elemIdx, textOffset), withPartH, cardHeights)
                advance(elemIdx + 1, 0)
                onCardFull()
                return
            }
            val endPos = nextItem * 100000 + charOff
            val height = if (partH > 0f) withPartH else prefixH
            addSlot(cardSlots, CardSlot(elemIdx, textOffset, endPos), height, cardHeights)
            // nextItem is below total here because bestItems < remaining, so the element always
            // resumes on the next card.
            advance(elemIdx, endPos)
            onCardFull()
            return
        }

        // An empty remainder, such as an offset at the end of the item text, is placed with
        // unknown (NaN) height, and the caller moves on to the next element.
        if (restFull.isEmpty()) {
            addSlot(cardSlots, CardSlot(elemIdx, textOffset), Float.NaN, cardHeights)
            advance(elemIdx + 1, 0)
            onCardFull()
            return
        }

        // Binary search for the longest word-boundary slice of the resumed item's remaining text.
        var bestSplit = -1
        var partH = 0f
        var bLo = 0
        var bHi = restFull.size - 1
        while (bLo <= bHi) {
            val mid = (bLo + bHi) / 2
            // Converts back to an absolute offset. For example, startCharOff 40 with restFull[mid]
            // 25 gives 65.
            val splitPos = restFull[mid] + startCharOff
            // The continuation slice is measured from startCharOff. The boolean is true here,
            // where fresh-item slices pass false.
            val h = estimateTextHeight(
                ctx, elem, itemText.substring(startCharOff, minOf(splitPos, itemText.length)), true
            )
            // The 6dp bottom padding is charged only when the slice reaches the end of the item
            // text.
            val bottomPad = if (splitPos == itemText.length) with(density) { 6.dp.toPx() } else 0f
            if (usedH + interElementPadding + h + bottomPad <= maxContentHeightPx) {
                bLo = mid + 1
                bestSplit = mid
                partH = h
            } else {
                bHi = mid - 1
            }
        }
        if (bestSplit >= 0) {
            var splitPos = restFull[bestSplit] + startCharOff
            val itemHasCharts = when (elem) {
                is CardElement.TextUnorderedList -> elem.items.getOrNull(startItem)?.charts?.isNotEmpty() == true
                is CardElement.TextOrderedList -> elem.items.getOrNull(startItem)?.charts?.isNotEmpty() == true
                else -> false
            }
            // No whole item fit above, so charts below finished text move on to the next card.
            val textDone = splitPos == itemText.length
            val itemDone = textDone && !itemHasCharts
            if (!textDone) {
                // On a non-empty card, a short trailing run defers the rest of the item. On an
                // empty card the split stands.
                if (isShortWordRun(itemText.substring(minOf(splitPos, itemText.length))) && cardSlots.isNotEmpty()) {
                    onCardFull()
                    return
                }
                val adjusted = adjustSplitForOrphan(splitPos, itemText)
                // The adjustment is accepted only if the slice stays non-empty, that is past
                // startCharOff. An adjustment at or before startCharOff defers on a non-empty card
                // and is ignored on an empty one.
                if (adjusted in (startCharOff + 1) until splitPos) {
                    partH = estimateTextHeight(ctx, elem, itemText.substring(startCharOff, adjusted), true)
                    splitPos = adjusted
                } else if (adjusted in 0..startCharOff && cardSlots.isNotEmpty()) {
                    onCardFull()
                    return
                }
            }
            // Example: startItem 1, a finished item without charts gives 200000. If the text is
            // done but charts remain, the position is 100000 plus the text length, so the charts
            // are resumed.
            val endPos = if (itemDone) (startItem + 1) * 100000 else startItem * 100000 + splitPos
            // The slot height is the slice height alone. The bottom padding used in the fit check
            // is not added.
            addSlot(cardSlots, CardSlot(elemIdx, textOffset, endPos), partH, cardHeights)
            if (itemDone && startItem + 1 >= total) {
                advance(elemIdx + 1, 0)
            } else {
                advance(elemIdx, endPos)
            }
            onCardFull()
            return
        }

        // Nothing from the resumed item fits, so a card with content ends and the item retries on
        // a new card.
        if (cardSlots.isNotEmpty()) {
            onCardFull()
            return
        }
        // Empty card and nothing fits: force the first boundary.
        val firstEnd = restFull[0] + startCharOff
        val h = estimateTextHeight(
            ctx, elem, itemText.substring(startCharOff, minOf(firstEnd, itemText.length)), true
        )
        val endPos = startItem * 100000 + firstEnd
        addSlot(cardSlots, CardSlot(elemIdx, textOffset, endPos), h, cardHeights)
        advance(elemIdx, endPos)
        onCardFull()
        return
    }

    // Reached for fresh elements and for resumes at an item boundary (character offset 0).
    placeListElement(
        ctx, elem, elemIdx, startItem, total, usedH, interElementPadding, maxContentHeightPx,
        cardSlots, cardHeights, onCardFull, advance
    )
}
