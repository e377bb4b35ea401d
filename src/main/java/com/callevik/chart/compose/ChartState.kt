/*
 * Holds a Compose chart's viewport and gesture state as snapshot state, so composables and drawers
 * that read it update when it changes. The visible window runs from bar index startIndex across
 * visibleCount bars, and from price minValue at the bottom to maxValue at the top. The conversion
 * methods map between these values and canvas pixels. scrollTo is called with each new data size
 * and timestamp, and compares them with lastIndex and lastTime from the previous call to place the
 * first window and keep the view steady as bars arrive.
 */
package com.callevik.chart.compose

import co.touchlab.kermit.Logger
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize
import com.callevik.chart.impl.presentation.screens.chart.components.OhlcvData
import kotlin.math.round
import kotlinx.coroutines.Job

private val chartLogger = Logger.withTag("ComposeChart")

/**
 * Properties backed by mutable state notify readers when they change; lastTimestamp, lastTapTime
 * and viewportJob are plain fields and notify no one.
 */
internal class ChartState {
    var zoomedValue by mutableStateOf(false)
    // Bar index that scrollTo shifts by the prepended count, but only while zoomedValue is true.
    var leftAnchorValue by mutableDoubleStateOf(0.0)
    var pendingOffsetValue by mutableDoubleStateOf(0.0)
    var pendingTimeValue by mutableLongStateOf(0L)
    var rightLockedValue by mutableStateOf(false)
    // Bar index that scrollTo shifts by the prepended count, but only while rightLockedValue is
    // true.
    var rightAnchorValue by mutableDoubleStateOf(0.0)
    var pendingValue by mutableDoubleStateOf(0.0)

    var selectedIndex: Int? by mutableStateOf(null)
    // -1 means unset; scrollTo shifts it only when it is 0 or more.
    var lastBarIndex by mutableDoubleStateOf(-1.0)
    var pendingLong by mutableLongStateOf(0L)
    var pendingLong2 by mutableLongStateOf(0L)
    var zoomXValue by mutableStateOf(0f)
    var zoomYValue by mutableStateOf(0f)
    var selectedBar by mutableStateOf<OhlcvData?>(null)
    // Holds the bar count of the latest prepend seen by scrollTo; nothing here resets it.
    var shiftCountValue by mutableIntStateOf(0)

    // Fractional bar index at the left edge of the plot.
    var startIndex by mutableDoubleStateOf(0.0)
    // Width of the window in bars; it starts at 80, and scrollTo sets it to 108 on the first load
    // larger than that.
    var visibleCount by mutableDoubleStateOf(80.0)
    var lastTimestamp: Long = 0
    var initialized by mutableStateOf(false)
    var panning by mutableStateOf(false)
        private set
    var minValue by mutableDoubleStateOf(0.0)
    // The 0..1 start already counts as a non-empty range for isYReady.
    var maxValue by mutableDoubleStateOf(1.0)

    var isDragging by mutableStateOf(false)
    // Data size from the previous scrollTo call; 0 means none has been recorded yet.
    var lastIndex: Int by mutableIntStateOf(0)
    var lastTime: Long by mutableLongStateOf(0)

    // Canvas size in px, set from onSizeChanged.
    var canvasWidth by mutableFloatStateOf(0f)
    var canvasHeight by mutableFloatStateOf(0f)
    // false once the price range was set by hand (y-axis drag); the drawer then keeps it.
    var autoScale by mutableStateOf(true)
    var yRangeInitialized by mutableStateOf(false)
    // Crosshair locked by a long press, at bar index crosshairX and price crosshairY.
    var crosshairLocked by mutableStateOf(false)
    var crosshairX by mutableDoubleStateOf(0.0)
    var crosshairY by mutableDoubleStateOf(0.0)
    var crosshairShownAt by mutableLongStateOf(0L)
    var editCursorX by mutableDoubleStateOf(0.0)
    var editCursorY by mutableDoubleStateOf(0.0)
    var editCursorVisible by mutableStateOf(false)
    var lastTapTime: Long = 0L
    var viewportJob: Job? = null
    var redrawTrigger by mutableLongStateOf(0L)
    var selectedLevelId: Int? by mutableStateOf(null)
    var loadMoreRequest by mutableIntStateOf(0)
    var animationTrigger by mutableIntStateOf(0)

    fun updateSize(size: IntSize) {
        canvasWidth = size.width.toFloat()
        canvasHeight = size.height.toFloat()
    }

    fun loadMoreCount(): Int = loadMoreRequest

    /** Showing or hiding the bottom panes changes the plot height: the next frame redraws. */
    fun updatePaneLayout(showPane: Boolean, yAxisWidth: Float, xAxisHeight: Float, paneBars: List<*>, bottomAxisHeight: Float) {
        // Leaving drawing mode hides the edit cursor, so the next drawing starts where it is tapped.
        if (!showPane) editCursorVisible = false
        // Changing this state value makes every reader redraw, even when no other state changed.
        redrawTrigger++
    }

    /** The price range can map y to price once it is set and not empty. */
    fun isYReady(): Boolean = maxValue > minValue


    // Worked example: with startIndex 100, visibleCount 80 and width 800, index 120 gives (20 /
    // 80) * 800 = 200 px.
    fun valueToX(value: Double, chartWidth: Float): Float =
        ((value - startIndex) / visibleCount * chartWidth).toFloat()

    // Screen y grows downward, so maxValue maps to 0 and minValue maps to chartHeight. Worked
    // example: with range 90..110 and height 400, price 105 gives 5 / 20 * 400 = 100.
    fun valueToY(value: Double, chartHeight: Float): Float =
        ((maxValue - value) / (maxValue - minValue) * chartHeight).toFloat()

    // This is the inverse of valueToY: y 100 in the example above gives 110 - 20 * 0.25 = 105.
    fun yToValue(y: Float, chartHeight: Float): Double =
        maxValue - (maxValue - minValue) * (y / chartHeight)

    // Rounds to the nearest whole bar, with ties going to the even index. Worked example:
    // startIndex 100, width 800, count 80 and x 206 give 120.6, which rounds to 121.
    fun xToIndex(x: Float, chartWidth: Float): Double =
        round(startIndex + (x / chartWidth) * visibleCount)

    fun scrollTo(newSize: Int, newTimestamp: Long, autoScroll: Boolean) {
        // The first load larger than the default window places the window near the end and
        // returns. Worked example: size 500 gives start 416 and 108 bars, so the window runs to
        // 524, leaving empty space to the right of the last bar at 499.
        if (!initialized && newSize > visibleCount.toInt()) {
            startIndex = maxOf(0.0, (newSize - 84).toDouble())
            visibleCount = 108.0.coerceIn(3.0, 700.0)
            initialized = true
            lastIndex = newSize
            lastTime = newTimestamp
            chartLogger.d { "ComposeChart: initial scroll to index=$startIndex, candles=$visibleCount, size=$newSize" }
            return
        }

        // Later size changes are handled only after a first size has been recorded.
        if (initialized && newSize != lastIndex && lastIndex > 0) {
            val delta = newSize - lastIndex
            // A changed timestamp with a larger size is treated as bars inserted at the front.
            val isAppendMode = lastTime != 0L && newTimestamp != lastTime
            if (isAppendMode && delta > 0) {
                // prepend: data inserted at front → shift all tracked indices
                startIndex += delta
                if (zoomedValue) leftAnchorValue += delta
                if (rightLockedValue) rightAnchorValue += delta
                if (lastBarIndex >= 0) lastBarIndex += delta
                shiftCountValue = delta
                chartLogger.d { "ComposeChart: prepend detected, shifted by $delta, new start=$startIndex" }
            } else if (!isAppendMode && delta > 0) {
                // append: auto-scroll if at end
                if (startIndex + visibleCount >= lastIndex - 1 && autoScroll) {
                    // This runs only when the right edge reaches at least lastIndex - 1. For
                    // example, start 416 plus 108 is 524, which is at least 499, so one new bar
                    // moves the start to 417.
                    startIndex = maxOf(0.0, startIndex + delta)
                    chartLogger.d { "ComposeChart: append at end, auto-scroll to $startIndex" }
                }
            }
            // A shrinking size, or growth that is not at the end, only updates the recorded size
            // and time.
            lastIndex = newSize
            lastTime = newTimestamp
        } else if (newSize > 0 && lastIndex == 0) {
            // This records a first size, for example a dataset no larger than the window, without
            // marking the state initialized.
            lastIndex = newSize
            lastTime = newTimestamp
        }
    }
}
