package com.callevik.uniqunits.presentation.screens.main

import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LessonModel

/**
 * Overlay state of the main screen.
 *
 * Exactly one overlay can be active at a time.
 */
sealed class ChapterOverlayState {
    /** No overlay showing. */
    data object Hidden : ChapterOverlayState()

    /** Chapter overview. */
    data class ChapterOverview(
        val chapterWithLessons: ChapterWithLessonsModel,
    ) : ChapterOverlayState()

    /** Content of a single lesson. */
    data class LessonContent(
        val chapterWithLessons: ChapterWithLessonsModel,
        val lesson: LessonModel,
        val initialCardIndex: Int = 0,
    ) : ChapterOverlayState()
}
