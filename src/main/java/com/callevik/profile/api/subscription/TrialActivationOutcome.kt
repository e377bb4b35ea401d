package com.callevik.profile.api.subscription

/**
 * Result of [SubscriptionRepository.activateTrial].
 */
sealed interface TrialActivationOutcome {
    data object Success : TrialActivationOutcome

    /** The backend already granted a trial to this device (`TRIAL_ALREADY_ACTIVATED`). */
    data object AlreadyActivated : TrialActivationOutcome

    /** The device integrity pre-check failed; no request was sent. */
    data object IntegrityCheckFailed : TrialActivationOutcome

    /** The device identifier could not be obtained; no request was sent. */
    data object IdentifierUnavailable : TrialActivationOutcome

    data class Failure(val message: String?) : TrialActivationOutcome
}
