/*
 * Holds frame statistics for the chart: frame count, FPS and frame drops as MutableStateFlows,
 * each also exposed as a read-only StateFlow, plus plain counters for a timing window. The class
 * has no methods, so callers update every field directly.
 */
package com.callevik.chart.impl.presentation.screens.chart.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChartFpsTracker {
    /** Frame time, in milliseconds. */
    var frameTimeMs = 0f

    val mutableFrameCount = MutableStateFlow(0)
    val frameCountFlow: StateFlow<Int> = mutableFrameCount
    val mutableFps = MutableStateFlow(0f)
    val fpsFlow: StateFlow<Float> = mutableFps
    val mutableFrameDrops = MutableStateFlow(0)
    val frameDropsFlow: StateFlow<Int> = mutableFrameDrops

    var framesInWindow = 0
    var windowStartNanos = 0L
    var lastFrameNanos = 0L

    /** Total number of frames counted. */
    var frameTally = 0

    companion object
}
