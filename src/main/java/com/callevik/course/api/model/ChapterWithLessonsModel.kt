package com.callevik.course.api.model

/**
 * Represents a chapter composed of lessons.
 * 
 * @property chapter The chapter data
 * @property lessons Full list of lessons (defaults to chapter.lessons)
 */
data class ChapterWithLessonsModel(
    override val chapter: ChapterModel,
    val lessons: List<LessonModel> = chapter.lessons
) : ChapterProgressModel() {
    
    /**
     * Number of fully read lessons.
     */
    val completedLessons: Int
        get() = lessons.count { it.isFullyRead }
    
    /**
     * Total number of lessons.
     */
    val totalLessons: Int
        get() = lessons.size
    
    /**
     * Progress based on read elements across all lessons.
     */
    override val progress: Float
        get() {
            // Weights each lesson by its element count: lessons of 10 elements (5 read) and 2
            // elements (2 read) give 7/12, about 0.58, not the lesson ratio 1/2.
            val totalElements = lessons.sumOf { it.totalElements }
            val readElements = lessons.sumOf { it.readElements }
            // With no elements, this yields 0f instead of dividing by zero.
            return if (totalElements > 0) readElements.toFloat() / totalElements else 0f
        }
    
    /**
     * Completed when all lessons are fully read.
     */
    override val isCompleted: Boolean
        get() = totalLessons > 0 && completedLessons == totalLessons
}
