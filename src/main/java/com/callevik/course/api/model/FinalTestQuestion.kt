/*
 * Holds one serializable test question with its localized text, answer list and correct index.
 */
package com.callevik.course.api.model

import kotlinx.serialization.Serializable

@Serializable
data class FinalTestQuestion(
    val id: String,
    val question: LocalizedText,
    val answers: List<LocalizedText>,
    val correctIndex: Int
)
