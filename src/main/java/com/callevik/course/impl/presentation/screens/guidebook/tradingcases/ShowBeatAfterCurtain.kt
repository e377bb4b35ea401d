package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.runtime.MutableState
import com.callevik.course.api.model.CaseBeat
import kotlinx.coroutines.delay

/**
 * Apply a beat's authored show-delay before its reveals fire. Does nothing
 * if [beat] is already marked in [shownBeatIdState]. Otherwise awaits
 * [CaseBeat.curtainDelayMs] (when positive), then waits a further 750ms
 * if an existing highlight is about to be cleared, and finally sets
 * [highlightState] and marks the beat as shown.
 */
internal suspend fun showBeatAfterCurtain(
    beat: CaseBeat,
    highlightId: Long?,
    shownBeatIdState: MutableState<String?>,
    highlightState: MutableState<Long?>,
) {
    if (beat.id == shownBeatIdState.value) return
    val curtain = beat.curtainDelayMs
    if (curtain > 0) {
        delay(curtain.toLong())
    }
    // The extra 750ms applies only when a highlight is being cleared, so the old one lingers
    // before it goes.
    if (highlightState.value != null && highlightId == null) {
        delay(750)
    }
    highlightState.value = highlightId
    // This is set last, so a cancellation during either delay leaves the beat unmarked and it runs
    // again.
    shownBeatIdState.value = beat.id
}
