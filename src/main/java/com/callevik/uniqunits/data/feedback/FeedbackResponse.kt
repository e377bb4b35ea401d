/*
 * Wraps the ticket id returned by the feedback service; null when absent.
 */
package com.callevik.uniqunits.data.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackResponse(
    val ticketId: String? = null,
)
