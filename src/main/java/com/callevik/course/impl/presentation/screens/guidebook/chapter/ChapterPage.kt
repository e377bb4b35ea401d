package com.callevik.course.impl.presentation.screens.guidebook.chapter

import com.callevik.course.api.model.LessonModel

/**
 * A single card page pre-computed for a chapter.
 * Wraps a DynamicCard with its source lesson.
 */
data class ChapterPage(
    val lesson: LessonModel,
    val card: DynamicCard,
)
