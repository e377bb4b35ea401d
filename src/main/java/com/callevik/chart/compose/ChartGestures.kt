/*
 * Turns touches on a chart canvas into viewport pans and zooms, Y-range scaling, crosshair and
 * edit-cursor moves, edits of the selected drawing, and tap selection of drawings and level lines.
 * Each of the three modifiers installs its own pointerInput handler. chartMainGestures routes each
 * gesture by where the first press lands: the right strip goes to Y scaling, the bottom strip to a
 * long press, a claimed editable drawing to handleEditingDrag, and everything else to
 * handleMainGesture. Every handler reads and writes the shared ChartState and reports through the
 * value holders in ChartGestureInputs. Geometry is recomputed per gesture from canvas size,
 * paddings and panel height, and a new press cancels a running fling through state.viewportJob.
 */
@file:OptIn(ExperimentalTime::class)

package com.callevik.chart.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

import co.touchlab.kermit.Logger

import com.callevik.chart.compose.layers.LevelLine

import kotlin.math.abs
import kotlin.math.exp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Tagged loggers; the MasterDrag tag marks the editing-drag trace in chartEditingGestures and
 * handleEditingDrag.
 */
private val chartGesturesLogger = Logger.withTag("ChartGestures")
private val masterDragLogger = Logger.withTag("MasterDrag")

/**
 * Starts a drag on the editable level line when a press lands inside the chart area.
 */
internal fun Modifier.chartEditingGestures(
  state: ChartState,
  inputs: ChartGestureInputs,
  rightPadding: Float,
  topPadding: Float,
  panelScale: Float,
): Modifier =
  pointerInput(Unit) {
    // The Unit key keeps this block from restarting on recomposition, so current settings are read
    // through .value at each press instead of being captured.
    masterDragLogger.d("chartEditingGestures pointerInput attached")
    awaitEachGesture {
      // requireUnconsumed = false lets this handler see presses that another handler has already
      // consumed.
      val down = awaitFirstDown(requireUnconsumed = false)
      val editId = inputs.editId.value
      masterDragLogger.d("down at ${down.position} editId=$editId drawing=${inputs.isEditing.value}")
      // With nothing to edit, or while a drawing is in progress, the gesture is ignored and left
      // to the other handlers.
      if (editId == null || inputs.isEditing.value) return@awaitEachGesture
      val cw = state.canvasWidth - rightPadding
      if (down.position.x > cw) return@awaitEachGesture
      // Panel height is the fraction times panelScale; for example, 0.2 and 1000 give 200 px.
      val panelHeightPx = inputs.panelFraction.value * panelScale
      val ch = state.canvasHeight - topPadding - panelHeightPx
      // ch + panelHeightPx equals canvasHeight - topPadding, so only presses in the bottom axis
      // strip are rejected and presses over the panel still start a drag. For example, a height of
      // 1000, top 40 and panel 200 give a limit of 960.
      if (down.position.y > ch + panelHeightPx) return@awaitEachGesture
      handleEditingDrag(state, inputs, down, rightPadding, topPadding, panelScale)
    }
  }

/**
 * Unified main gesture: zoom (pinch), pan (drag), fling (inertia), long-press lock, tap for editing.
 */
internal fun Modifier.chartMainGestures(
  state: ChartState,
  inputs: ChartGestureInputs,
  rightPadding: Float,
  topPadding: Float,
  panelScale: Float,
  coroutineScope: CoroutineScope,
  onLongPress: () -> Unit,
): Modifier = pointerInput(Unit) {
  val touchSlop = viewConfiguration.touchSlop
  awaitEachGesture {
    val down = awaitFirstDown(requireUnconsumed = false)
    // onDown fires before routing and onUp after whichever branch handled the gesture, so the two
    // always pair up.
    inputs.onDown?.invoke()

    // Cancel any running fling
    state.viewportJob?.cancel()
    // Nulled so a later fling assignment is the only job a following press has to cancel.
    state.viewportJob = null

    val cw = state.canvasWidth - rightPadding
    val panelHeightPx = inputs.panelFraction.value * panelScale
    val ch = state.canvasHeight - topPadding - panelHeightPx

    // Y-axis area drag (right region)
    if (down.position.x > cw && cw > 0f) {
      handleYAxisDrag(state, down, touchSlop)
      inputs.onUp?.invoke()
      return@awaitEachGesture
    }

    // X-axis area (bottom region): long press
    if (down.position.x <= cw && down.position.y > ch + panelHeightPx && ch > 0f) {
      // onLongPressEnd is read once here, so a callback swapped mid-press is not the one called.
      handleXAxisLongPress(down, touchSlop, coroutineScope, onLongPress, inputs.onLongPressEnd.value)
      inputs.onUp?.invoke()
      return@awaitEachGesture
    }

    // An editable line is selected and not drawing: handle the editing drag directly; a press
    // off the edited drawing falls through to the main gesture (pan, or a tap that ends the edit)
    if (inputs.editId.value != null && !inputs.isEditing.value &&
      handleEditingDrag(state, inputs, down, rightPadding, topPadding, panelScale)
    ) {
      // A claimed editing drag has already consumed its events, so the main gesture is skipped.
      inputs.onUp?.invoke()
      return@awaitEachGesture
    }

    // Main chart area
    handleMainGesture(state, inputs, down, rightPadding, topPadding, panelScale, touchSlop, coroutineScope, onLongPress)
    inputs.onUp?.invoke()
  }
}

/**
 * Tap handling on the chart area: double tap, single tap in editing mode and level line selection.
 */
internal fun Modifier.chartTapGestures(
  state: ChartState,
  inputs: ChartGestureInputs,
  rightPadding: Float,
  topPadding: Float,
  panelScale: Float,
  coroutineScope: CoroutineScope,
): Modifier =
  pointerInput(Unit) {
    chartGesturesLogger.d("chart tap pointerInput attached")
    // detectTapGestures fires onTap only for a press that lifts without moving past slop. The
    // height here subtracts only topPadding, so taps over the panel area count.
    detectTapGestures(
      onTap = { offset ->
        val cw = state.canvasWidth - rightPadding
        val ch = state.canvasHeight - topPadding
        if (offset.x > cw || offset.y > ch || cw <= 0f || ch <= 0f) return@detectTapGestures
        if (!state.isYReady()) return@detectTapGestures
        val xPriceCalc = LinearCoordinateCalculator(state.startIndex, state.startIndex + state.visibleCount, 0f, cw)
        // Double-tap detection (300ms threshold)
        val now = System.currentTimeMillis()
        val isDoubleTap = now - state.lastTapTime < 300L
        state.lastTapTime = now

        if (isDoubleTap && inputs.isEditing.value && state.editCursorVisible) {
          // Double tap -> exit editing, restore lock
          state.lastTapTime = 0L
          // Because lastTapTime was reset just above, a third quick tap starts a new sequence
          // instead of making a second double tap.
          inputs.onDoubleTap.value?.invoke()
          return@detectTapGestures
        }

        // Single tap
        if (inputs.isEditing.value && state.editCursorVisible) {
          // The X calculator maps 0..cw onto startIndex..startIndex+visibleCount, so the result is
          // a fractional index.
          val time = xPriceCalc.toValue(offset.x)
          // The screen top maps to yMax. For example, yMin=100, yMax=200, ch=500 and y=125 give
          // 200-125*(100/500)=175.
          val price = state.maxValue - (offset.y * ((state.maxValue - state.minValue) / ch))
          inputs.onSingleTap.value?.invoke(time, price)
          return@detectTapGestures
        }

        if (!state.editCursorVisible && inputs.onTap != null) {
          // Picks the line whose start pixel is horizontally closest to the tap; an empty list
          // gives null.
          val nearest = inputs.levelLines.value.minByOrNull { line ->
            val px = xPriceCalc.toPixel(line.startIndex)
            abs(offset.x - px)
          }
          if (nearest != null) {
            val px = xPriceCalc.toPixel(nearest.startIndex)
            // Only a line starting within 22 px horizontally of the tap counts as hit.
            if (abs(offset.x - px) < 22f) {
              inputs.onTap?.invoke(nearest, offset.x)
              // Besides the callback, the line is highlighted for two seconds.
              handleTap(coroutineScope, state, nearest)
              return@detectTapGestures
            }
          }
        }
      }
    )
  }

/**
 * Lifting one of two fingers does not end a gesture; only a release with no pointer still down
 * does.
 */
private fun allPointersUp(event: PointerEvent): Boolean =
  event.type == PointerEventType.Release && event.changes.none { it.pressed }

/**
 * Returns false without consuming anything when geometry is unusable or the controller declines
 * the press, so the caller falls through to the main gesture. Otherwise it tracks the drag to
 * release and returns true.
 */
private suspend fun AwaitPointerEventScope.handleEditingDrag(
  state: ChartState,
  inputs: ChartGestureInputs,
  change: PointerInputChange,
  rightPadding: Float,
  topPadding: Float,
  panelScale: Float,
): Boolean {
  val cw = state.canvasWidth - rightPadding
  val panelHeightPx = inputs.panelFraction.value * panelScale
  val ch = state.canvasHeight - topPadding - panelHeightPx
  masterDragLogger.d("handleEditingDrag enter chartW=$cw chartH=$ch yInit=${state.isYReady()}")
  if (cw <= 0f || ch <= 0f || !state.isYReady()) {
    masterDragLogger.d("handleEditingDrag bail: bad geometry")
    return false
  }

  // Both calculators are fixed at the press, so viewport changes during the drag do not affect the
  // conversions. Y maps minValue to the chart bottom (ch) and maxValue to the top (0).
  val xPriceCalc = LinearCoordinateCalculator(state.startIndex, state.startIndex + state.visibleCount, 0f, cw)
  val yPriceCalc = LinearCoordinateCalculator(state.minValue, state.maxValue, ch, 0f)

  // Tell the controller the drag is starting
  val started = inputs.onEditingDragStart.value?.invoke(
    change.position.x, change.position.y, xPriceCalc, yPriceCalc
  ) ?: false
  masterDragLogger.d("onEditingDragStart claimed=$started")
  // A declined press leaves onEditingDragEnd uncalled, because start and end only pair once a drag
  // is claimed.
  if (!started) return false

  // Track the drag until release, consuming the events
  val dragChanges = ArrayList<PointerInputChange>(2)
  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    if (allPointersUp(event)) break
    dragChanges.clear()
    for (c in event.changes) {
      if (c.pressed) dragChanges += c
    }
    if (dragChanges.isEmpty()) break
    // Only single-finger moves are forwarded; with more fingers the drawing stays put, but events
    // are still consumed.
    if (dragChanges.size == 1) {
      val pos = dragChanges[0].position
      inputs.onEditingDrag.value?.invoke(pos.x, pos.y, xPriceCalc, yPriceCalc)
      // Bumping redrawTrigger forces the canvas to redraw with the moved drawing.
      state.redrawTrigger++
    }
    // Consuming every change keeps the other handlers, including tap detection, from acting on
    // this drag.
    for (c in event.changes) c.consume()
  }
  inputs.onEditingDragEnd.value?.invoke()
  return true
}

/**
 * Handles pan, pinch zoom, editing-cursor and crosshair drags, crosshair lock by long press, and
 * taps, then starts a fling after release.
 */
private suspend fun AwaitPointerEventScope.handleMainGesture(
  state: ChartState,
  inputs: ChartGestureInputs,
  change: PointerInputChange,
  rightPadding: Float,
  topPadding: Float,
  panelScale: Float,
  touchSlop: Float,
  coroutineScope: CoroutineScope,
  onLongPress: () -> Unit,
) {
  val velocityTracker = VelocityTracker()
  var lastCentroid = change.position
  var previousPositions: List<Offset> = listOf(change.position)
  var lastPrimaryTime = change.uptimeMillis
  // The lock state is captured before the gesture, so the long press that locks the crosshair
  // cannot also unlock it on release.
  val wasLocked = state.crosshairLocked
  // Read by the long-press timer when it fires
  var lastPrimaryPosition = change.position
  // Offset between the finger and the dragged cursor / crosshair
  var grabOffsetX = 0f
  var grabOffsetY = 0f
  val cw = state.canvasWidth - rightPadding
  val panelHeightPx = inputs.panelFraction.value * panelScale
  val ch = state.canvasHeight - topPadding - panelHeightPx

  var longPressJob: Job? = null
  if (inputs.isEditing.value) {
    val (offsetX, offsetY) = if (cw > 0f && ch > 0f && state.isYReady()) {
      // The first touch while editing moves the cursor under the finger with zero grab offset.
      if (!state.editCursorVisible) {
        // Move the editing cursor to the touch point
        val x = change.position.x.coerceIn(0f, cw)
        val y = change.position.y.coerceIn(0f, ch)
        state.editCursorX = state.xToIndex(x, cw)
        state.editCursorY = state.yToValue(y, ch)
        state.editCursorVisible = true
        0f to 0f
      } else {
        // Later touches keep the finger-to-cursor distance. For example, a cursor at px 300
        // grabbed at 320 gives an offset of 20, so a finger at 350 places the cursor at 330.
        val px = state.valueToX(state.editCursorX, cw)
        val py = state.valueToY(state.editCursorY, ch)
        (change.position.x - px) to (change.position.y - py)
      }
    } else {
      0f to 0f
    }
    grabOffsetX = offsetX
    grabOffsetY = offsetY
  } else if (!state.crosshairLocked) {
    // Long-press timer: 300ms, cancelled on multi-touch or drift beyond 2x touchSlop
    val startTime = state.startIndex
    longPressJob = coroutineScope.launch {
      delay(300L)
      if (state.startIndex == startTime && cw > 0f && ch > 0f && state.isYReady()) {
        val lockX = state.xToIndex(lastPrimaryPosition.x, cw)
        val lockY = state.yToValue(lastPrimaryPosition.y, ch)
        state.crosshairX = lockX
        state.crosshairY = lockY
        state.crosshairLocked = true
        // crosshairShownAt feeds the 400 ms guard on tap-to-unlock below.
        state.crosshairShownAt = Clock.System.now().toEpochMilliseconds()
        // Keeps any difference between the finger and the computed index's pixel, so the first
        // drag after locking does not jump horizontally.
        grabOffsetX = lastPrimaryPosition.x - state.valueToX(lockX, cw)
        grabOffsetY = 0f
        onLongPress()
      }
    }
  } else if (cw > 0f && ch > 0f) {
    // A crosshair locked before this press is dragged with the finger's offset from it.
    val px = state.valueToX(state.crosshairX, cw)
    val py = state.valueToY(state.crosshairY, ch)
    grabOffsetX = change.position.x - px
    grabOffsetY = change.position.y - py
  }

  var previousPointerCount = 1
  var hasPinched = false
  var totalDistance = 0f
  var releaseVelocityX = 0f
  val allChanges = ArrayList<PointerInputChange>(4)

  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    if (allPointersUp(event)) break
    allChanges.clear()
    for (c in event.changes) {
      if (c.pressed) allChanges += c
    }
    if (allChanges.isEmpty()) break

    // Centroid of the pressed pointers
    val positions = allChanges.map { it.position }
    // The centroid is the mean of the pressed positions; fingers at x 100 and 300 give 200.
    val centroidX = positions.map { it.x }.average().toFloat()
    val centroidY = positions.map { it.y }.average().toFloat()
    val currentPos = Offset(centroidX, centroidY)
    val pointerCount = allChanges.size

    // Counts centroid movement, including the jump when a finger is added, so a pinch also exceeds
    // the tap threshold.
    totalDistance += (currentPos - lastPrimaryPosition).getDistance()
    lastPrimaryPosition = currentPos

    // Cancel long-press on multi-touch or drift (> 2 * touchSlop)
    if (pointerCount >= 2) {
      longPressJob?.cancel()
      longPressJob = null
    }
    if (longPressJob != null && totalDistance > 2f * touchSlop) {
      longPressJob.cancel()
      longPressJob = null
    }

    if (inputs.isEditing.value) {
      // Drag the editing cursor
      if (pointerCount == 1 && cw > 0f && ch > 0f) {
        state.editCursorX = state.xToIndex(currentPos.x - grabOffsetX, cw)
        state.editCursorY = state.yToValue(currentPos.y - grabOffsetY, ch)
      }
      // Consumed even with several fingers, so editing blocks pan and zoom.
      for (c in event.changes) c.consume()
    } else if (state.crosshairLocked) {
      // Drag the locked crosshair
      if (pointerCount == 1 && cw > 0f && ch > 0f) {
        state.crosshairX = state.xToIndex(currentPos.x - grabOffsetX, cw)
        state.crosshairY = state.yToValue(currentPos.y - grabOffsetY, ch)
      }
      for (c in event.changes) c.consume()
    } else if (cw > 0f) {
      // Events where the finger count changed are skipped, because comparing centroids across
      // different finger sets would produce a spurious pan.
      if (pointerCount == previousPointerCount) {
        if (allChanges.size >= 2) {
          // Two or more fingers: zoom (pinch)
          val previousDistance = if (previousPositions.size >= 2) {
            (previousPositions[0] - previousPositions[1]).getDistance()
          } else {
            0f
          }
          // Only the first two pressed pointers set the pinch distance.
          val currentDistance = (positions[0] - positions[1]).getDistance()
          // The per-event ratio is clamped; fingers spreading from 200 to 240 px give 1.2, which
          // is limited to 1.1.
          val zoom = if (previousDistance > 1f && previousPositions.size >= 2) {
            (currentDistance / previousDistance).toDouble().coerceIn(0.9, 1.1)
          } else {
            1.0
          }
          applyPanAndZoom(state, inputs,
            panX = 0f, panY = 0f,
            zoom = zoom, focusX = currentPos.x,
            pixelSpan = cw, topPadding = topPadding)
          hasPinched = true
        } else {
          // Single finger: pan (drag factor 0.85)
          val panChange = currentPos - lastCentroid
          // The pan is damped to 0.85 of the finger movement.
          val panDx = panChange.x * 0.85f
          applyPanAndZoom(state, inputs, panDx, panChange.y,
            zoom = 1.0, focusX = currentPos.x,
            pixelSpan = cw, topPadding = topPadding)
          velocityTracker.addPosition(allChanges[0].uptimeMillis, allChanges[0].position)
          val eventTime = allChanges[0].uptimeMillis
          val dt = eventTime - lastPrimaryTime
          // Only gaps of 1 to 80 ms are used. The damping is undone, so 17 px over 16 ms gives
          // 17/0.85/0.016 = 1250 px/s.
          if (dt in 1L..80L) {
            releaseVelocityX = panChange.x / 0.85f / (dt / 1000f)
          }
          lastPrimaryTime = eventTime
        }
        // Checks after each pan or zoom whether the viewport reached the data edge, so more data
        // can be requested.
        notifyEdgeOverflow(state.startIndex, state.visibleCount, inputs.levelCount.value,
          inputs.hasMoreBefore.value, inputs.hasMoreAfter.value, inputs.onLoadMore.value)
        for (c in event.changes) c.consume()
      } else {
        // Pointer count changed: skip this event
        if (pointerCount >= 2) hasPinched = true
        for (c in event.changes) c.consume()
      }
    }
    previousPointerCount = pointerCount
    previousPositions = positions
    lastCentroid = currentPos
  }

  // A timer that has not fired by release does not lock.
  longPressJob?.cancel()

  // Tap in editing mode
  if (inputs.isEditing.value && state.editCursorVisible && !hasPinched && totalDistance < touchSlop * 2f) {
    val now = Clock.System.now().toEpochMilliseconds()
    if (now - state.lastTapTime < 300L) {
      state.lastTapTime = 0L
      inputs.onDoubleTap.value?.invoke()
    } else {
      state.lastTapTime = now
      // A single tap reports the cursor position, not the finger position.
      inputs.onSingleTap.value?.invoke(state.editCursorX, state.editCursorY)
    }
  }

  // Tap outside drawing mode: the drawing tool callback selects the drawing under the finger
  if (!inputs.isEditing.value && !wasLocked && !state.crosshairLocked && !hasPinched &&
    totalDistance < touchSlop * 2f && cw > 0f && ch > 0f && state.isYReady()
  ) {
    val xCalc = LinearCoordinateCalculator(state.startIndex, state.startIndex + state.visibleCount, 0f, cw)
    val yCalc = LinearCoordinateCalculator(state.minValue, state.maxValue, ch, 0f)
    // A missing hit-test callback counts as no drawing under the finger.
    val onDrawing = inputs.drawingHitTest.value?.invoke(change.position.x, change.position.y, xCalc, yCalc) == true
    inputs.onDrawingTap.value?.invoke(change.position.x, change.position.y, xCalc, yCalc)
    // With no drawing under the finger, a level line within 22 px of it (between the line's ends)
    // is handed on and highlighted
    val index = state.xToIndex(change.position.x, cw)
    if (!onDrawing) inputs.levelLines.value.filter { index in it.startIndex..it.endIndex }
      .minByOrNull { abs(state.valueToY(it.price, ch) - change.position.y) }
      ?.takeIf { abs(state.valueToY(it.price, ch) - change.position.y) < 22f }
      ?.let { inputs.onTap?.invoke(it, change.position.x); handleTap(coroutineScope, state, it) }
  }

  // Tap on a crosshair that was already locked before this gesture releases the lock
  if (state.crosshairLocked && wasLocked && !hasPinched && totalDistance < touchSlop * 2f &&
    Clock.System.now().toEpochMilliseconds() - state.crosshairShownAt > 400L
  ) {
    state.crosshairLocked = false
  }

  // After pan ends, handle fling (if not locked)
  if (!state.crosshairLocked && !hasPinched) {
    // Float.MAX_VALUE caps leave the tracker's velocity unlimited.
    val vx = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).x
    if (abs(vx) >= 50f) {
      // The tracker's result is preferred when it is at least 50 px/s; otherwise the last
      // per-event estimate stands.
      releaseVelocityX = vx
    }
    if (abs(releaseVelocityX) > 50f) {
      // Stored so the next press can cancel it.
      state.viewportJob = handleFling(releaseVelocityX, state, rightPadding, inputs, coroutineScope)
    }
  }
}

/** Long press on the X-axis region; cancelled on release or drift beyond 2x touchSlop */
private suspend fun AwaitPointerEventScope.handleXAxisLongPress(
  change: PointerInputChange,
  touchSlop: Float,
  coroutineScope: CoroutineScope,
  onLongPress: () -> Unit,
  onLongPressEnd: (() -> Unit)?,
) {
  var lastPos = change.position
  var longPressStarted = false
  // Fires after 300 ms unless cancelled by drift or release; the flag records whether it fired.
  val longPressJob = coroutineScope.launch {
    delay(300L)
    longPressStarted = true
    onLongPress()
  }
  var travelled = 0f
  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    if (allPointersUp(event)) break
    val dragChanges = event.changes.filter { it.pressed }
    if (dragChanges.isEmpty()) break
    val pos = dragChanges[0].position
    travelled += (pos - lastPos).getDistance()
    // Once movement exceeds twice the slop, the press is abandoned and later events are left
    // unconsumed.
    if (travelled > 2f * touchSlop) {
      longPressJob.cancel()
      break
    }
    for (c in event.changes) c.consume()
    lastPos = pos
  }
  longPressJob.cancel()
  // The end callback runs only if the long press actually fired.
  if (longPressStarted) onLongPressEnd?.invoke()
}

/** Drag on the Y-axis region scales the Y range around its center (dragging down widens it) */
private suspend fun AwaitPointerEventScope.handleYAxisDrag(
  state: ChartState,
  change: PointerInputChange,
  touchSlop: Float,
) {
  var lastPos = change.position.y
  var dragged = false
  val startPos = lastPos
  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    val dragChanges = event.changes.filter { it.pressed }
    // Any Release event ends the drag, even when another finger is still down.
    if (event.type == PointerEventType.Release || dragChanges.isEmpty()) break
    val c = dragChanges[0]
    val dy = c.position.y - lastPos
    // Scaling starts only after the finger moves more than touchSlop from where it started; small
    // moves after that still apply.
    if (!dragged && abs(c.position.y - startPos) > touchSlop) dragged = true
    if (dragged && state.isYReady() && abs(dy) > 0.5f) {
      state.autoScale = false
      val yRange = state.maxValue - state.minValue
      val center = (state.maxValue + state.minValue) / 2.0
      val half = yRange / 2.0
      // Moving 60 px down scales the half range by 1.1, so a range of 100 around 150 becomes
      // 95..205.
      val newHalf = half * (1.0 + dy / 600.0)
      // The clamp only bites on a single move of more than 594 px up, where the factor would drop
      // below 0.01.
      val clamped = newHalf.coerceIn(half * 0.01, half * 100.0)
      state.minValue = center - clamped
      state.maxValue = center + clamped
      // Events are consumed only when scaling was applied.
      for (change in event.changes) change.consume()
    }
    lastPos = c.position.y
  }
}

/** Apply combined zoom/pan using focal point algorithm */
private fun applyPanAndZoom(
  state: ChartState,
  inputs: ChartGestureInputs,
  panX: Float,
  panY: Float,
  zoom: Double,
  focusX: Float,
  pixelSpan: Float,
  topPadding: Float,
) {
  val chartHeight = state.canvasHeight - topPadding
  // mppc is pixels per index; a zero visibleCount falls back to 1.0 to avoid dividing by zero.
  val mppc = if (state.visibleCount > 0) pixelSpan / state.visibleCount else 1.0
  val f = focusX / pixelSpan
  val newSpan = (state.visibleCount / zoom).coerceIn(3.0, 700.0)
  // Keeps the index under focusX fixed while zooming. With startIndex 100, visibleCount 50, a span
  // of 500 and focus 250, f is 0.5; zoom 1.1 gives a span of 45.45 and a new start of 102.27. A 50
  // px pan at 10 px per index shifts the start back by 5.
  val newXMin = state.startIndex + f * state.visibleCount - f * newSpan + (-panX / mppc)
  // clampLevel bounds the start against the level count and maxValue for the new span.
  val clampedXMin = clampLevel(newXMin, newSpan, inputs.levelCount.value, inputs.maxValue.value)
  var newYMin = state.minValue
  var newYMax = state.maxValue
  var applyY = false
  // Vertical pan moves the Y range only when autoScale is already off.
  if (!state.autoScale && state.isYReady() && abs(panY) > 0.5f && chartHeight > 0f) {
    val yRange = state.maxValue - state.minValue
    // Dragging 50 px down on a 500 px chart with a range of 100 shifts both bounds by +10.
    val yShift = (panY / chartHeight) * yRange
    newYMin += yShift
    newYMax += yShift
    applyY = true
  }
  state.startIndex = clampedXMin
  state.visibleCount = newSpan
  if (applyY) {
    state.minValue = newYMin
    state.maxValue = newYMax
    state.autoScale = false
  }
}

/**
 * Fling inertia: continues the X-axis pan after release with exponentially decaying velocity
 */
private fun handleFling(
  initialVelocityX: Float,
  state: ChartState,
  rightPadding: Float,
  inputs: ChartGestureInputs,
  coroutineScope: CoroutineScope,
): Job = coroutineScope.launch {
  // The fling starts at 70 % of the release velocity.
  var velocityX = initialVelocityX * 0.7f
  // Decay rate per second: velocity *= exp(-friction * dt)
  val friction = 1.5825f
  var lastFrameTime = withFrameNanos { it }
  // Stops below 50 px/s or when cancelled by a new press.
  while (isActive && abs(velocityX) > 50f) {
    val now = withFrameNanos { it }
    // Frame gaps are capped at 64 ms, so a stalled frame cannot produce a huge jump.
    val dt = (now - lastFrameTime).coerceAtMost(64_000_000L) / 1_000_000_000f // seconds
    val shift = velocityX * dt
    // At dt 16 ms the factor is exp(-0.0253), about 0.975 per frame.
    velocityX *= exp(-friction * dt)
    val chartW = state.canvasWidth - rightPadding
    if (chartW > 0f) {
      val pxPerX = chartW / state.visibleCount
      // A positive velocity (finger moving right) decreases startIndex, showing earlier data.
      val panDeltaX = -shift / pxPerX
      val levelCount = inputs.levelCount.value
      val newXMin = clampLevel(state.startIndex + panDeltaX, state.visibleCount,
        levelCount, inputs.maxValue.value)
      state.startIndex = newXMin
      notifyEdgeOverflow(state.startIndex, state.visibleCount, levelCount,
        inputs.hasMoreBefore.value, inputs.hasMoreAfter.value, inputs.onLoadMore.value)
    }
    lastFrameTime = now
  }
}

/** Highlights a tapped level line and clears the highlight after 2s if it is still selected */
private fun handleTap(
  coroutineScope: CoroutineScope,
  state: ChartState,
  line: LevelLine,
) {
  state.selectedLevelId = line.levelId
  coroutineScope.launch {
    delay(2000L)
    // The highlight is cleared only if no other line was selected during the two seconds.
    if (state.selectedLevelId == line.levelId) {
      state.selectedLevelId = null
    }
  }
}
