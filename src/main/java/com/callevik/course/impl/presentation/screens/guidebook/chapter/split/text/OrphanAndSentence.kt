package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.text

import com.callevik.course.impl.presentation.screens.guidebook.chapter.nextWordBoundary

/** Adjust text split position to avoid orphan words (single short word or short segment of 1-5 words after a sentence boundary). */
internal fun adjustSplitForOrphan(pos: Int, text: String): Int {
    var result = pos
    // Pass 1: avoid 1-5 word segment after sentence boundary
    if (pos > 0 && pos < text.length) {
        var gapStart = pos
        while (gapStart > 0 && text[gapStart - 1].isWhitespace()) gapStart--
        if (gapStart > 0) {
            var bi = gapStart - 1
            // Scans back to the nearest '.', '!' or '?'; without one, pass 1 leaves the split
            // alone.
            while (bi >= 0 && text[bi] != '.' && text[bi] != '!' && text[bi] != '?') bi--
            if (bi >= 0) {
                val segStart = nextWordBoundary(bi + 1, text)
                if (segStart < gapStart) {
                    val ws = segStart
                    val we = gapStart
                    val wc = countWordsCapped(5, text.substring(ws, we))
                    // Moves the split back to the start of those 1-5 words and skips pass 2.
                    if (wc in 1..5) return ws
                }
            }
        }
    }
    // Pass 2: just avoid a single short word orphan before the split
    if (pos > 0 && pos <= text.length) {
        val posAtEnd = pos >= text.length
        // A split at the text's end is left unchanged.
        if (!posAtEnd) {
            var gapStart = pos
            while (gapStart > 0 && text[gapStart - 1].isWhitespace()) gapStart--
            if (gapStart > 0) {
                var ws = gapStart
                while (ws > 0 && !text[ws - 1].isWhitespace()) ws--
                val singleWord = text.substring(ws, gapStart)
                val letterCount = singleWord.count { it.isLetterOrDigit() }
                // A last word of 1-4 letters or digits moves the split to its start, e.g. "is fun
                // again" split before "again" moves to "fun".
                if (letterCount in 1..<5) {
                    result = ws
                }
            }
        }
    }
    return result
}

/** Count words in a text segment, capping at [maxWords] (returns maxWords+1 to signal exceeds). */
internal fun countWordsCapped(maxWords: Int, text: String): Int {
    var count = 0
    var inWord = false
    var inTag = false
    for (ch in text) {
        when {
            // '<' ends the current word and characters up to '>' are not counted, so "a<b>c" is
            // two words.
            ch == '<' -> { inTag = true; inWord = false }
            ch == '>' -> { inTag = false }
            inTag -> {}
            ch.isWhitespace() -> { inWord = false }
            !inWord -> {
                // Stops once the cap is passed, so the result is at most maxWords + 1.
                count++
                if (count > maxWords) return count
                inWord = true
            }
        }
    }
    return count
}

/** Check if text has only 1–4 words, ignoring HTML tags. */
internal fun isShortWordRun(text: String): Boolean {
    var count = 0
    var inWord = false
    var inTag = false
    for (ch in text) {
        when {
            ch == '<' -> { inTag = true; inWord = false }
            ch == '>' -> { inTag = false }
            inTag -> {}
            ch.isWhitespace() -> { inWord = false }
            !inWord -> {
                count++
                if (count > 4) return false
                inWord = true
            }
        }
    }
    return count in 1..4
}

/** Check if text has only 1–5 words, ignoring HTML tags. */
internal fun isShortText(text: String): Boolean {
    val count = countWordsCapped(6, text)
    return count in 1..5
}
