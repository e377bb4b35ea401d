/*
 * While running is true, runs a loop that resumes once per frame. Each pass times the gap since
 * the previous pass, keeps the longest gap in frameTimeMs and adds estimated missed 60 Hz frames
 * to framesInWindow. Once a second it publishes the drops, the longest gap (through mutableFps)
 * and 60 minus drops, then starts a new window. When running becomes false, the relaunched effect
 * zeroes every counter.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import com.callevik.chart.impl.presentation.screens.chart.utils.ChartFpsTracker
import kotlin.math.ceil

/** Side effect that samples frame timing and updates the counters of the [ChartFpsTracker]. */
@Composable
internal fun ChartFpsTrackingEffect(running: Boolean, tracker: ChartFpsTracker) {
    LaunchedEffect(running) {
        if (!running) {
            with(tracker) {
                frameTally = 0
                windowStartNanos = 0L
                lastFrameNanos = 0L
                framesInWindow = 0
                frameTimeMs = 0f
                mutableFrameCount.value = 0
                mutableFps.value = 0f
                mutableFrameDrops.value = 0
            }
            return@LaunchedEffect
        }
        // Waits for a first frame before taking any timestamp.
        withFrameNanos { }
        while (true) {
            val now = System.nanoTime()
            val last = tracker.lastFrameNanos
            // After a reset lastFrameNanos is 0, so the first pass only seeds the timestamp and
            // counts no gap.
            if (last > 0) {
                val durationMs = (now - last) / 1_000_000f
                if (durationMs > tracker.frameTimeMs) {
                    tracker.frameTimeMs = durationMs
                }
                // Every further 60 Hz interval a frame takes counts as a dropped frame.
                val missed = ceil(durationMs / 16.67f).toInt() - 1
                // For a 40 ms gap, ceil(40 / 16.67) is 3, so 2 frames count as missed.
                if (missed > 0) {
                    tracker.framesInWindow += missed
                }
            }
            tracker.lastFrameNanos = now
            tracker.frameTally++
            val total = tracker.frameTally
            if (tracker.windowStartNanos == 0L) {
                tracker.windowStartNanos = now
            }
            val elapsed = now - tracker.windowStartNanos
            if (elapsed >= 1_000_000_000L) {
                tracker.mutableFrameDrops.value = tracker.framesInWindow
                tracker.mutableFps.value = tracker.frameTimeMs
                // For 5 drops this gives 55, and the coercion keeps the value at 0 once drops
                // exceed 60.
                tracker.mutableFrameCount.value =
                    (60 - tracker.framesInWindow).coerceIn(
                        0,
                        60,
                    )
                tracker.frameTally = 0
                tracker.framesInWindow = 0
                tracker.frameTimeMs = 0f
                tracker.windowStartNanos = now
            }
            withFrameNanos { }
        }
    }
}
