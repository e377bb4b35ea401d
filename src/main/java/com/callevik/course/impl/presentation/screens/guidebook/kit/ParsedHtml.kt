package com.callevik.course.impl.presentation.screens.guidebook.kit

/**
 * Tag-free text plus the styled ranges that index into it.
 * Plain text plus style ranges whose offsets index into that text.
 */
data class ParsedHtml(val text: String, val spans: List<HtmlSpan>) {
    /** The same ranges, under the name the chart-hint text reads. */
    val styles: List<HtmlSpan> get() = spans
}
