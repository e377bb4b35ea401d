package com.callevik.profile.impl.presentation

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// Counts the state down by one every second until it reaches zero.
internal suspend fun resendCountdown(state: MutableIntState) {
    // Zero or negative values return at once; each decrement waits one second.
    while (state.intValue > 0) {
        delay(1000L)
        state.intValue -= 1
    }
}
