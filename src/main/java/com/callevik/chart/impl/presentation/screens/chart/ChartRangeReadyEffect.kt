package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Side effect that marks the range as ready once both bounds are known.
 */
@Composable
internal fun ChartRangeReadyEffect(
    rangeStart: Double?,
    rangeEnd: Double?,
    readyState: MutableState<Boolean>,
) {
    // Keyed on both bounds, so it reruns when either changes; it only ever sets the flag and never
    // clears it.
    LaunchedEffect(rangeStart, rangeEnd) {
        if (rangeStart != null && rangeEnd != null) {
            readyState.value = true
        }
    }
}
