package com.callevik.markets.impl.presentation.markets

import androidx.compose.runtime.MutableState

suspend fun liveUpdatesEffect(
    model: MarketsScreenViewModel,
    state: MutableState<Boolean>,
) {
    // Only starts observation; a false flag leaves current updates untouched.
    if (state.value) {
        model.observeLiveUpdates()
    }
}
