/*
 * Forwards Kermit entries of warning severity or higher into Timber, keeping the Kermit tag or
 * falling back to a fixed one.
 */
package com.callevik.uniqunits.util.logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import timber.log.Timber

// This writer is there to intercept the kermit logs to be logged into the timber trees.
class TimberKermitWriter : LogWriter() {
    override fun isLoggable(tag: String, severity: Severity): Boolean {
        // Verbose, debug and info entries are rejected here.
        return severity in setOf(Severity.Warn, Severity.Error, Severity.Assert)
    }

    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        throwable: Throwable?,
    ) {
        // A blank Kermit tag becomes "Kermit", so Timber never receives an empty tag.
        val timberTag = if (tag.isNotBlank()) tag else "Kermit"
        val logger = Timber.tag(timberTag)

        when (severity) {
            Severity.Warn -> logger.w(throwable, message)
            Severity.Error -> logger.e(throwable, message)
            // Assert maps to Timber's wtf level.
            Severity.Assert -> logger.wtf(throwable, message)
            else -> {}
        }
    }
}
