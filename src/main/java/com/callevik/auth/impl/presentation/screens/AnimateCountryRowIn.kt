/*
 * Waits delayMs, then sets visible true; does nothing if animateIn is false or visible already is.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun animateCountryRowIn(animateIn: Boolean, delayMs: Int, visible: MutableState<Boolean>) {
    if (!animateIn) return
    if (visible.value) return
    delay(delayMs.toLong())
    visible.value = true
}
