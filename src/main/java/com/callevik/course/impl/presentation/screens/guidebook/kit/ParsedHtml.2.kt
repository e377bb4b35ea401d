package com.callevik.course.impl.presentation.screens.guidebook.kit

/**
 * Plain text plus style ranges whose offsets index into that text.
 */
data class ParsedHtml(val text: String, val styles: ArrayList<HtmlSpan>)
