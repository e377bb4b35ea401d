package com.callevik.course.impl.presentation.screens.guidebook.kit

/**
 * Tag-free text plus the styled ranges that index into it.
 */
internal data class ParsedHtml(val text: String, val spans: List<HtmlSpan>)
