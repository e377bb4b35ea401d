package com.callevik.course.api.model

/** Common progress contract for chapter progress types. */
sealed class ChapterProgressModel {
    /**
     * Subtypes must share this package and module, so a when over them can be exhaustive.
     */
    abstract val chapter: ChapterModel
    abstract val progress: Float
    abstract val isCompleted: Boolean
}
