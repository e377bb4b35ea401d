/*
 * Turns a small subset of HTML into Compose styled text, and finds which style tags are still open
 * at a given position in raw HTML. openTagsPrefix scans tags up to a character count and returns
 * the still-open <b>, <i> and <font> tags, outermost first, as one string. parseHtml walks the
 * string one character at a time. It pushes a span style for each opening tag and pops it on a
 * closing tag, turns <br> into a newline and drops every other tag.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import kotlin.text.Regex
import kotlin.text.RegexOption

// ── Restore open <font> / <b> / <i> tags that appear in [html] before [charsBefore] ────
internal fun openTagsPrefix(charsBefore: Int, html: String): String {
    if (charsBefore <= 0) return ""
    val stack = ArrayDeque<String>()  // each entry is the opening tag e.g. "<font color='red'>"
    var i = 0
    val limit = minOf(charsBefore, html.length)
    while (i < limit) {
        if (html[i] != '<') { i++; continue }
        val end = html.indexOf('>', i)
        // An unclosed '<' ends the scan, and the tags found before it are still returned.
        if (end < 0) break
        val tag = html.substring(i, end + 1)
        val tagLower = tag.lowercase()
        when {
            // Any closing tag pops the newest open tag without checking its name: in "<b><font
            // color='red'>x</b>" the font tag is removed and <b> stays.
            tagLower.startsWith("</") -> { if (stack.isNotEmpty()) stack.removeLast() }
            tagLower.startsWith("<br") -> Unit  // void element, no stack push
            // Only bare <b> and <i> count, so a tag with attributes such as <b class='x'> is not
            // tracked.
            tagLower == "<b>" || tagLower == "<i>" || tagLower.startsWith("<font") ->
                stack.addLast(tag)
        }
        i = end + 1
    }
    // Example: "<b>x<i>y" with charsBefore 8 returns "<b><i>".
    return stack.joinToString("")
}

/**
 * Only a quoted color value is captured. An unquoted one gives the font tag an empty style.
 */
private val fontColorRegex = Regex("""<font\s+color\s*=\s*['"]([^'"]+)['"]""", RegexOption.IGNORE_CASE)

// ── HTML → AnnotatedString (for plain-text display with colored <font>) ─────────
/** The same, called with the text as argument. */
@JvmName("parseHtmlText")
internal fun parseHtml(html: String): AnnotatedString = html.parseHtml()

internal fun String.parseHtml(): AnnotatedString = buildAnnotatedString {
    var i = 0
    // stackDepth counts pushed styles, so a closing tag with nothing open is skipped instead of
    // popping.
    var stackDepth = 0
    while (i < this@parseHtml.length) {
        when {
            regionMatches(i, "<b>", 0, 3, ignoreCase = true) -> {
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                stackDepth++
                i += 3
            }
            regionMatches(i, "</b>", 0, 4, ignoreCase = true) -> {
                if (stackDepth > 0) { pop(); stackDepth-- }
                i += 4
            }
            regionMatches(i, "<i>", 0, 3, ignoreCase = true) -> {
                pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                stackDepth++
                i += 3
            }
            regionMatches(i, "</i>", 0, 4, ignoreCase = true) -> {
                if (stackDepth > 0) { pop(); stackDepth-- }
                i += 4
            }
            // The trailing space is required, so a bare <font> falls to the generic tag branch and
            // pushes nothing.
            regionMatches(i, "<font ", 0, 6, ignoreCase = true) -> {
                val end = indexOf('>', i)
                // Without a closing '>', only the '<' is skipped and the rest is kept as text.
                if (end < 0) { i++; continue }
                val tag = substring(i, end + 1)
                val colorMatch = fontColorRegex.find(tag)
                if (colorMatch != null) {
                    val hex = colorMatch.groupValues[1].removePrefix("#")
                        .let { if (it.length == 3) it.map { c -> "$c$c" }.joinToString("") else it }
                    // "#1A2B3C" becomes 0xFF1A2B3C, fully opaque, and "#abc" means "#aabbcc".
                    // Unparsable hex is tried as a color name, then falls back to
                    // Color.Unspecified, and a style is still pushed so the closing tag stays
                    // paired.
                    val parsed = runCatching { Color(("FF$hex").toLong(16)) }.getOrNull()
                        ?: runCatching { Color(android.graphics.Color.parseColor(colorMatch.groupValues[1])) }.getOrNull()
                    pushStyle(SpanStyle(color = parsed ?: Color.Unspecified))
                } else {
                    // When there is no color attribute, an empty style keeps the later </font>
                    // paired.
                    pushStyle(SpanStyle())
                }
                stackDepth++
                i = end + 1
            }
            regionMatches(i, "</font>", 0, 7, ignoreCase = true) -> {
                if (stackDepth > 0) { pop(); stackDepth-- }
                i += 7
            }
            // Matches <br>, <br/> and <br />. Without a '>', the next four characters are skipped.
            regionMatches(i, "<br", 0, 3, ignoreCase = true) -> {
                val end = indexOf('>', i)
                append('\n')
                i = if (end >= 0) end + 1 else i + 4
            }
            // Any other tag is dropped but its contents are kept. Entities such as &amp; are not
            // decoded.
            this@parseHtml[i] == '<' -> {
                val end = indexOf('>', i)
                if (end < 0) { i++; continue }
                i = end + 1
            }
            else -> { append(this@parseHtml[i]); i++ }
        }
    }
}
