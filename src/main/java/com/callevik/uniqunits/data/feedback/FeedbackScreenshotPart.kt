/*
 * One JPEG screenshot's bytes with the field and filename it's sent under.
 */
package com.callevik.uniqunits.data.feedback

data class FeedbackScreenshotPart(
    val field: String,
    val filename: String,
    val bytes: ByteArray,
)
