package com.callevik.course.impl.data.network

/** Domain model of the education progress payload. */
data class EducationProgressSnapshot(
  val questions: List<EducationProgressItem>,
  val certificateAt: String?,
  val certificateSlug: String?,
  val certificateGrade: String?,
  val certificateScore: Int?,
  val lastReadLesson: String,
  val retakeAvailableAt: String?,
)
