/*
 * Serializable client details in which appVersion and platform fall back to fixed strings while
 * the rest must be supplied.
 */
package com.callevik.uniqunits.data.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackClientInfo(
    val appVersion: String = "1.2.1",
    val platform: String = "android",
    val osVersion: String,
    val model: String,
    val locale: String,
)
