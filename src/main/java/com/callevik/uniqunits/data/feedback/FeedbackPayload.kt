/*
 * Serializable body that joins message text, client info and attachments by nesting the other
 * serializable types.
 */
package com.callevik.uniqunits.data.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackPayload(
    val message: String,
    val client: FeedbackClientInfo,
    val attachments: List<FeedbackAttachment>,
)
