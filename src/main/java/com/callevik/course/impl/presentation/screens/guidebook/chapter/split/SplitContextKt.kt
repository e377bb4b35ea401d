package com.callevik.course.impl.presentation.screens.guidebook.chapter.split

import android.content.Context
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density

/**
 * What every estimate of one lesson measures against: the text measurer and density, the context
 * image files are resolved in, the language the texts are read in, the card content width in
 * pixels, and whether the chapter's cards are flat (elements span the full width).
 */
class SplitContext(
    val textMeasurer: TextMeasurer,
    val density: Density,
    val imageRoot: Context,
    val locale: String,
    val width: Int,
    val fullWidth: Boolean,
    /** Logs each text estimate. */
    val debugLog: Boolean = false,
)
