package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing

import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.LessonModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardSlot
import com.callevik.course.impl.presentation.screens.guidebook.chapter.DynamicCard
import com.callevik.course.impl.presentation.screens.guidebook.chapter.findSplitBoundaries
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.SplitContext
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.estimation.estimateTextHeight
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.text.adjustSplitForOrphan

/**
 * Features counts as a list alongside the three text list kinds.
 */
internal fun isListElement(el: CardElement): Boolean =
    el is CardElement.TextUnorderedList ||
    el is CardElement.TextOrderedList ||
    el is CardElement.TextListUnordered2Columns ||
    el is CardElement.Features

/**
 * Packs one lesson's elements into cards. The first card holds [availH] pixels of content (the
 * room left under the lesson image), every later one [heightBonus]. Elements are [fontScaleStep]
 * apart; groups chained by togetherWithNext move to a new card whole when they fit there. A text
 * that doesn't fit is split at a word boundary (orphans moved along) when it allows word splits or
 * is taller than a whole card; lists are split by item through [splitListElement].
 * [heightScaleStep] is the image height recorded on the first card (NaN without an image).
 */
internal class CardPacker(
    private val ctx: SplitContext,
    private val lesson: LessonModel,
    private val heights: List<Float>,
    private val groupedOrder: List<List<Int>>,
    private val hasImage: Boolean,
    private val availH: Float,
    private val heightBonus: Float,
    private val fontScaleStep: Float,
    private val heightScaleStep: Float,
) {
    private val cards = mutableListOf<DynamicCard>()
    private val slots = ArrayList<CardSlot>()
    private val slotHeights = ArrayList<Float>()

    private val maxH: Float get() = if (cards.isEmpty()) availH else heightBonus
    private val usedH: Float get() = slotHeights.sum() + fontScaleStep * (slotHeights.size - 1).coerceAtLeast(0)
    private val padding: Float get() = if (slots.isEmpty()) 0f else fontScaleStep

    fun packCards(): List<DynamicCard> {
        for (group in groupedOrder) {
            val groupH = group.sumOf { heights[it].toDouble() }.toFloat() + fontScaleStep * (group.size - 1)
            if (group.size > 1 && usedH + padding + groupH > maxH && slots.isNotEmpty() && groupH <= heightBonus) {
                closeCard()
            }
            group.forEach { placeElement(it) }
        }
        if (slots.isNotEmpty() || cards.isEmpty()) closeCard()
        return cards
    }

    private fun closeCard() {
        val first = cards.isEmpty()
        cards.add(
            DynamicCard(
                slots = slots.toList(),
                hasImage = hasImage && first,
                debugSlotHeights = slotHeights.toList(),
                debugImageHeight = if (first) heightScaleStep else Float.NaN,
            ),
        )
        slots.clear()
        slotHeights.clear()
    }

    private fun placeElement(idx: Int) {
        val el = lesson.content[idx]
        val h = heights[idx]
        // A spacer marked so is dropped at the top of a card.
        if (el is CardElement.Spacer && el.skipIfFirstOnPage && slots.isEmpty() && cards.isNotEmpty()) return
        // CardContent draws a features or mission element only as a card's first element, in a
        // layout filling the card: it stands whole on a card of its own.
        if (el is CardElement.Features || el is CardElement.MissionCallevik || el is CardElement.MissionCallevikFeatures) {
            if (slots.isNotEmpty()) closeCard()
            addSlot(slots, CardSlot(idx), h, slotHeights)
            closeCard()
            return
        }
        if (usedH + padding + h <= maxH) {
            addSlot(slots, CardSlot(idx), h, slotHeights)
            return
        }
        when {
            el is CardElement.Text -> placeText(idx, el)
            isListElement(el) -> placeList(idx, el)
            else -> {
                // Anything else moves to the next card whole, or stands alone when taller than one.
                if (slots.isNotEmpty()) closeCard()
                addSlot(slots, CardSlot(idx), h, slotHeights)
            }
        }
    }

    private fun placeText(idx: Int, el: CardElement.Text) {
        val text = el.text.getLocaleString(ctx.locale)
        var start = 0
        while (true) {
            val rest = text.substring(start)
            val restH = estimateTextHeight(ctx, el, rest, start == 0)
            if (usedH + padding + restH <= maxH) {
                addSlot(slots, CardSlot(idx, start), restH, slotHeights)
                return
            }
            // Whole on the next card when it fits there and may not be split.
            if (!el.allowWordSplit && start == 0 && slots.isNotEmpty() && restH <= heightBonus) {
                closeCard()
                continue
            }
            val room = maxH - usedH - padding
            val boundaries = findSplitBoundaries(rest)
            // Longest word-boundary prefix that fits the room left.
            var best = -1
            var bestH = 0f
            var lo = 0
            var hi = boundaries.size - 1
            while (lo <= hi) {
                val mid = (lo + hi) / 2
                val partH = estimateTextHeight(ctx, el, rest.substring(0, boundaries[mid]), start == 0)
                if (partH <= room) {
                    best = mid
                    bestH = partH
                    lo = mid + 1
                } else {
                    hi = mid - 1
                }
            }
            if (best < 0) {
                if (slots.isNotEmpty()) {
                    closeCard()
                    continue
                }
                // Not one word fits an empty card: it stands alone.
                addSlot(slots, CardSlot(idx, start), restH, slotHeights)
                return
            }
            val split = adjustSplitForOrphan(boundaries[best], rest).takeIf { it > 0 } ?: boundaries[best]
            if (split != boundaries[best]) bestH = estimateTextHeight(ctx, el, rest.substring(0, split), start == 0)
            addSlot(slots, CardSlot(idx, start, start + split), bestH, slotHeights)
            closeCard()
            start += split
        }
    }

    private fun placeList(idx: Int, el: CardElement) {
        var elemIdx = idx
        var offset = 0
        var continuation = false
        while (elemIdx == idx) {
            val before = offset to cards.size
            splitListElement(
                ctx, el, idx, continuation, offset, usedH, padding, maxH, slots, slotHeights,
                onCardFull = { closeCard() },
                advance = { e, pos ->
                    elemIdx = e
                    offset = pos
                },
            )
            continuation = true
            // No progress: the rest stands whole on a card of its own.
            if (elemIdx == idx && before == (offset to cards.size)) {
                if (slots.isNotEmpty()) closeCard()
                addSlot(slots, CardSlot(idx, offset), heights[idx], slotHeights)
                return
            }
        }
    }
}
