/*
 * Carries a code, a message passed to Exception, and optional string details.
 */
package com.callevik.auth.api.model

/**
 * Exception thrown when trial activation fails
 */
class TrialActivationException(
    val code: String,
    override val message: String,
    val details: Map<String, String>? = null
) : Exception(message) {
    companion object {
        /**
         * Compare an exception's code with this to detect a repeat activation.
         */
        const val CODE_ALREADY_ACTIVATED = "TRIAL_ALREADY_ACTIVATED"
    }
}
