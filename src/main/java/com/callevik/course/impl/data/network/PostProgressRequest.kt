package com.callevik.course.impl.data.network

import kotlinx.serialization.Serializable

/** Body of POST /education/progress for one answered question. */
@Serializable
internal data class PostProgressRequest(val questionId: String, val passed: Boolean, val answer: Int)
