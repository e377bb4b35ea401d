package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Crosshair state class
 */
class CrosshairState {
    val visible = mutableStateOf(false)
    /**
     * Starts at -1, which is never a valid index.
     */
    val selectedIndex = mutableIntStateOf(-1)

    /** Shows the crosshair on the bar nearest to [index]. */
    fun update(index: Double) {
        selectedIndex.intValue = kotlin.math.round(index).toInt()
        visible.value = true
    }

    /** Hides the crosshair and clears its bar. */
    fun reset() {
        visible.value = false
        selectedIndex.intValue = -1
    }
}
