/*
 * Describes a chapter and its lessons. fullTitle and fullIcon default to title and icon unless
 * they are given.
 */
package com.callevik.course.api.model

data class ChapterModel(
    val id:       String,
    val title:    LocalizedText,
    val fullTitle: LocalizedText? = title,
    val icon:     String,
    val fullIcon: String? = icon,
    val orderNum: Int,
    val color:    String,
    val isPro:    Boolean = true,
    val flatCards: Boolean = false,
    val lessons:  List<LessonModel> = emptyList(),
)
