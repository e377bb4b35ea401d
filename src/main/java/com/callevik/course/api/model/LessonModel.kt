/*
 * Holds a lesson's cards and a read marker, recomputing the read count and progress on each
 * access.
 */
package com.callevik.course.api.model

data class LessonModel(
    val title: LocalizedText,
    val orderNum: Int,
    val img: String? = null,
    val style: String? = null,
    val content: List<CardElement> = emptyList(),
    val readUpToIndex: Int = -1
) {
    val totalElements: Int get() = content.size
    /**
     * Index 1 with 4 cards gives 2 read and progress 0.5; the default -1 gives 0.
     */
    val readElements: Int get() = (readUpToIndex + 1).coerceIn(0, totalElements)
    val progress: Float get() = if (totalElements > 0) readElements.toFloat() / totalElements else 0f
    val isFullyRead: Boolean get() = totalElements > 0 && readUpToIndex >= totalElements - 1
}
