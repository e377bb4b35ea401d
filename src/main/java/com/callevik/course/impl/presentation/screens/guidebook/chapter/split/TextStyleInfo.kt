/*
 * Carries the font size, weight, line height and family that resolveTextStyleInfo resolves for
 * measurement.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter.split

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

internal data class TextStyleInfo(
    val fontSize: Float,
    val fontWeight: FontWeight,
    val lineHeight: Float,
    val fontFamily: FontFamily,
)
