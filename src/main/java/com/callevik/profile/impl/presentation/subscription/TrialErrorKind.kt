/*
 * Enumerates two error kinds for subscription trial presentation code.
 */
package com.callevik.profile.impl.presentation.subscription

enum class TrialErrorKind {
    ALREADY_ACTIVATED,
    IDENTIFIER_UNAVAILABLE,
}
