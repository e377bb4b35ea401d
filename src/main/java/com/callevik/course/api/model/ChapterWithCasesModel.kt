package com.callevik.course.api.model

/**
 * Represents a chapter with clinical cases progress.
 * 
 * Progress is calculated based on completed cases vs total cases.
 * 
 * @property chapter The chapter data
 * @property totalCases Total number of clinical cases in this chapter
 * @property completedCases Number of completed clinical cases
 */
data class ChapterWithCasesModel(
    override val chapter: ChapterModel,
    val totalCases: Int = 0,
    val completedCases: Int = 0
) : ChapterProgressModel() {
    
    /**
     * Progress is the fraction of completed cases.
     */
    override val progress: Float
        get() = if (totalCases > 0) completedCases.toFloat() / totalCases else 0f
    
    /**
     * Completed when all cases are done.
     */
    override val isCompleted: Boolean
        get() = totalCases > 0 && completedCases >= totalCases
}
