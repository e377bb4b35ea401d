/*
 * Serializable record describing one attachment by field, kind and filename.
 */
package com.callevik.uniqunits.data.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackAttachment(
    val field: String,
    val kind: String,
    val filename: String,
)
