/*
 * Serializable request body that carries only the last read lesson as a string.
 */
package com.callevik.course.impl.data.network

import kotlinx.serialization.Serializable

@Serializable
internal data class PostLessonProgressRequest(val lastReadLesson: String)
