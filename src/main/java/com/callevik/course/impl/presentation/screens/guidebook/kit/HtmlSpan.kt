package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.ui.text.SpanStyle

/**
 * One style applied over the start..end offsets of ParsedHtml text.
 * start is inclusive and end exclusive, both offsets into the stripped text.
 */
data class HtmlSpan(val style: SpanStyle, val start: Int, val end: Int)
