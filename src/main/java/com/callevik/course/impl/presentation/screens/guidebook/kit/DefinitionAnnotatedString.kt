/*
 * Turns simple HTML into a styled AnnotatedString and marks each case-insensitive occurrence of
 * every definition term with accent styling plus a string annotation holding the term. parseHtml
 * removes the tags and returns style ranges into the stripped text. buildDefinitionAnnotatedString
 * applies those ranges first and then searches the lowercased text for terms.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.callevik.course.api.model.DefinitionItem

internal fun buildDefinitionAnnotatedString(
    text: String,
    items: List<DefinitionItem>,
    textColor: Color,
): AnnotatedString {
    val (parsed, htmlSpans) = parseHtml(text)
    val parsedLower = parsed.lowercase()
    return buildAnnotatedString {
        append(parsed)
        htmlSpans.forEach { (style, start, end) -> addStyle(style, start, end) }
        items.forEach { item ->
            val match = item.match
            val matchLower = match.lowercase()
            // An empty term would match at every position without advancing the index, so it is
            // skipped.
            if (matchLower.isEmpty()) return@forEach
            var index = 0
            while (true) {
                index = parsedLower.indexOf(matchLower, index)
                if (index == -1) break
                addStyle(
                    SpanStyle(color = textColor, fontWeight = FontWeight.SemiBold),
                    index,
                    index + match.length,
                )
                // The annotation stores the item's original match, which the tap handler compares
                // against item.match.
                addStringAnnotation(tag = "", annotation = match, start = index, end = index + match.length)
                // Advancing by the term length means overlapping occurrences are not marked: "aa"
                // in "aaa" is found only at 0.
                index += match.length
            }
        }
    }
}

// Strips tags from simple HTML and records styled ranges for b/strong, i/em and u
internal fun parseHtml(html: String): ParsedHtml {
    val result = StringBuilder()
    val spans = mutableListOf<HtmlSpan>()
    val openTags = ArrayDeque<Pair<String, Int>>()
    var i = 0
    while (i < html.length) {
        if (html[i] == '<') {
            val end = html.indexOf('>', i)
            // A '<' with no later '>' is kept as a literal character.
            if (end == -1) { result.append(html[i]); i++; continue }
            val tag = html.substring(i + 1, end).trim()
            val isClosing = tag.startsWith("/")
            val tagName = (if (isClosing) tag.substring(1) else tag).substringBefore(" ").lowercase()
            // "<br/>" gives tagName "br/", and "<br />" gives "br" once the text after the space
            // is cut off.
            if (tagName == "br" || tagName == "br/") { result.append('\n'); i = end + 1; continue }
            if (isClosing) {
                // A closing tag pairs with the most recent open tag of the same name. Closing tags
                // with no match are dropped, and tags that are never closed produce no span.
                val openIdx = openTags.indexOfLast { it.first == tagName }
                if (openIdx >= 0) {
                    val (_, startPos) = openTags.removeAt(openIdx)
                    spans.add(HtmlSpan(tagName.toSpanStyle(), startPos, result.length))
                }
            } else {
                // Every opening tag is pushed, unknown ones included; those later get an empty
                // SpanStyle.
                openTags.addLast(Pair(tagName, result.length))
            }
            i = end + 1
        } else {
            result.append(html[i]); i++
        }
    }
    // Trailing whitespace is trimmed, so span ends are clamped: "<b>hi </b>" yields "hi" with its
    // bold span 0..3 clamped to 0..2.
    while (result.isNotEmpty() && result.last().isWhitespace()) result.deleteAt(result.lastIndex)
    return ParsedHtml(
        result.toString(),
        spans.map { (style, start, end) -> HtmlSpan(style, minOf(start, result.length), minOf(end, result.length)) },
    )
}

private fun String.toSpanStyle(): SpanStyle = when (this) {
    "b", "strong" -> SpanStyle(fontWeight = FontWeight.Bold)
    "i", "em" -> SpanStyle(fontStyle = FontStyle.Italic)
    "u" -> SpanStyle(textDecoration = TextDecoration.Underline)
    else -> SpanStyle()
}
