package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.ui.text.SpanStyle

/**
 * One style applied over the start..end offsets of ParsedHtml text.
 */
data class HtmlSpan(val style: SpanStyle, val start: Int, val end: Int)
