/*
 * Observes live updates only when the flag is set; coroutineScope keeps this call suspended until
 * every coroutine launched in that scope finishes.
 */
package com.callevik.markets.impl.presentation.markets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun liveUpdatesEffect(
    model: MarketsScreenViewModel,
    state: MutableState<Boolean>,
) {
    // The flag is read once per call, so a later change takes effect only when this is called
    // again.
    if (state.value) {
        coroutineScope { model.observeLiveUpdates(this) }
    }
}
