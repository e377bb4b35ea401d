/*
 * Serializable progress for one question: whether it passed, plus an optional answer value and
 * answer time string.
 */
package com.callevik.course.impl.data.network

import kotlinx.serialization.Serializable

@Serializable
data class EducationProgressItem(
  val questionId: String,
  val passed: Boolean,
  val answer: Int? = null,
  val answeredAt: String? = null,
)
