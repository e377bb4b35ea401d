package com.callevik.course.impl.presentation.screens.guidebook.chapter

import android.content.Context
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import co.touchlab.kermit.Logger

internal val cardSplitLogger = Logger.withTag("CardSplit")

/** The measuring tools of one chapter's split: text measurer, density and context. */
internal class CardSplitCalculator(
    val textMeasurer: TextMeasurer,
    val density: Density,
    val context: Context,
)

/**
 * Offsets where a text may be split: the start of each word that follows whitespace, outside
 * HTML tags, ascending.
 */
internal fun findSplitBoundaries(text: String): List<Int> {
    val result = mutableListOf<Int>()
    var inTag = false
    for (i in text.indices) {
        val ch = text[i]
        if (ch == '<') inTag = true
        if (!inTag && i > 0 && !ch.isWhitespace() && text[i - 1].isWhitespace()) result.add(i)
        if (ch == '>') inTag = false
    }
    return result
}

/** The first offset at or after [pos] that is not whitespace, or the text's length. */
internal fun nextWordBoundary(pos: Int, text: String): Int {
    var i = pos
    while (i < text.length && text[i].isWhitespace()) i++
    return i
}
