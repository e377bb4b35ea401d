/*
 * Suspends for 200 ms, then requests focus through the given focus requester.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    delay(200)
    focusRequester.requestFocus()
}
