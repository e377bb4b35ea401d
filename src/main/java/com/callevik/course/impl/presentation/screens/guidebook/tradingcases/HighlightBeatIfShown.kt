package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.runtime.MutableState
import com.callevik.course.api.model.CaseBeat

/**
 * Apply a beat's highlight only after [showBeatAfterCurtain] has
 * flipped [shownBeatIdState] for this beat.
 */
internal suspend fun highlightBeatIfShown(
    beat: CaseBeat,
    highlightId: Long?,
    shownBeatIdState: MutableState<String?>,
    highlightState: MutableState<Long?>,
) {
    // Until the beat is marked shown, the highlight is left alone so the curtain timing still
    // decides it.
    if (beat.id == shownBeatIdState.value) {
        highlightState.value = highlightId
    }
}
