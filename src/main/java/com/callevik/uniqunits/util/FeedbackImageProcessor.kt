package com.callevik.uniqunits.util

import co.touchlab.kermit.Logger

/** Holds the logger that [com.callevik.uniqunits.data.feedback.FeedbackRepository] uses while preparing screenshots. */
object FeedbackImageProcessor {
    val logger = Logger.withTag("FeedbackImageProcessor")
}
