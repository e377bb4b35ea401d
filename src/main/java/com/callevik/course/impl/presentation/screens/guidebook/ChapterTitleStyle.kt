package com.callevik.course.impl.presentation.screens.guidebook

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Typography tokens for chapter titles: font size and line height in sp.
 */
enum class ChapterTitleStyle(val fontSize: TextUnit, val lineHeight: TextUnit) {
    /**
     * Each line height is at least the font size, e.g. Large sets 15 sp text on 18 sp lines.
     */
    Small(fontSize = 13.sp, lineHeight = 14.sp),
    Medium(fontSize = 14.sp, lineHeight = 15.sp),
    Large(fontSize = 15.sp, lineHeight = 18.sp),
    ExtraLarge(fontSize = 17.sp, lineHeight = 21.sp),
    ;

    companion object
}
