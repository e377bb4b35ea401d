package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the on-chart beat-label banner after a 750ms read-dwell.
 */
internal suspend fun hideChartLabel(peakLabelVisible: MutableState<Boolean>) {
    // If the calling coroutine is cancelled during the wait, the label stays visible.
    delay(750)
    peakLabelVisible.value = false
}
