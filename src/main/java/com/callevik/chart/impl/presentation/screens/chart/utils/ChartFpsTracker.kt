package com.callevik.chart.impl.presentation.screens.chart.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ChartFpsTracker {
    /** Frame time, in milliseconds. */
    var frameTimeMs = 0f
        private set

    private val _frameCountFlow = MutableStateFlow(0)
    /**
     * Only this class writes the backing flows; callers get read-only StateFlow views.
     */
    val frameCountFlow: StateFlow<Int> = _frameCountFlow
    private val _fpsFlow = MutableStateFlow(0f)
    val fpsFlow: StateFlow<Float> = _fpsFlow
    private val _frameDropsFlow = MutableStateFlow(0)
    val frameDropsFlow: StateFlow<Int> = _frameDropsFlow

    private var framesInWindow = 0
    private var windowStartNanos = 0L
    private var lastFrameNanos = 0L

    /** Total number of frames counted. */
    var frameTally = 0
        private set

    companion object
}
