/*
 * After 50 ms sets flashTrigger, then 400 ms later clears flashOn; the caller supplies both
 * states.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun flashSearchHighlight(
    flashTrigger: MutableState<Boolean>,
    flashOn: MutableState<Boolean>,
) {
    delay(50)
    flashTrigger.value = true
    delay(400)
    flashOn.value = false
}
