/*
 * Exception subclass that forwards a required message and a nullable cause to Exception.
 */
package com.callevik.uniqunits.data.feedback

class FeedbackException(message: String, cause: Throwable?) : Exception(message, cause)
