package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.ui.text.SpanStyle

/**
 * start is inclusive and end exclusive, both offsets into the stripped text.
 */
internal data class HtmlSpan(val style: SpanStyle, val start: Int, val end: Int)
