/*
 * Renders a scrollable wheel of symbol names over a blurred backdrop and reports which symbol the
 * user settles on. SymbolPickerOverlay repeats the items many times in a LazyColumn and starts
 * near the middle, on the current selection. A snapshotFlow over the list layout finds the item
 * nearest the viewport center and writes it to pendingSelected. That state drives the haptic tick,
 * the highlighted SymbolNameLabel and a debounced onSelect. Flags set by the startup effect and
 * the touch handler decide when selection and dismissal may fire.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.design.theme.fragmentMonoFontFamily
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun SymbolNameLabel(
    model: SymbolUIModel,
    isSelected: Boolean,
    fontSize: TextUnit,
) {
    // For a selected label, the shadow modifier comes first in the chain and the fill and border
    // colors switch; an unselected label has no shadow.
    Box(
        modifier = Modifier
            .then(
                if (isSelected) Modifier.contourShadow(
                    color = Color(0x40000000),
                    blurEven = 8f
                ) else Modifier
            )
            .background(
                color = if (isSelected) Color(0xFF2158C5) else Color(0xFFE1E8F5),
                shape = RectangleShape
            )
            .border(
                width = 0.4.dp,
                color = if (isSelected) Color(0xFF194295) else Color(0xFFC0C0C0),
                shape = RectangleShape
            )
            .padding(vertical = 10.dp, horizontal = 36.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null symbolName shows an empty string, so the label keeps its padded size.
        Text(
            text = model.symbolName ?: "",
            color = Color.Black,
            fontSize = fontSize,
            fontFamily = fragmentMonoFontFamily(),
        )
    }
}

@Composable
fun SymbolPickerOverlay(
    items: List<SymbolUIModel>,
    selectedModel: SymbolUIModel?,
    fontSize: TextUnit,
    hazeState: HazeState,
    onSelect: (SymbolUIModel) -> Unit,
    onDismiss: () -> Unit,
) {
    // With no items nothing is drawn and no effect starts, which also keeps the later idx %
    // items.size away from a zero divisor.
    if (items.isEmpty()) return

    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current

    // Sizing derived from the font size
    val repeatCount = 1000
    // Converts the font size to dp and adds 20dp for the label's 10dp top and bottom padding. For
    // example, 16sp at font scale 1 gives 16 + 20 = 36dp.
    val itemHeightDp = remember(fontSize) {
        with(density) { fontSize.toPx() }.let { px -> (px / density.density + 20f).dp.value }
    }
    // One item plus the 12dp spacing between items
    val itemStepDp = itemHeightDp + 12f
    // Works out to four item steps, half a step at each end plus three full steps. With a 36dp
    // item the step is 48dp, so the height is 192dp.
    val containerHeightDp = remember(itemHeightDp) {
        (itemStepDp * 0.5f * 2f + 3f * itemStepDp).dp
    }.value

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val flingBehavior = rememberSnapFlingBehavior(listState)

    // Start in the middle of the repeated list, two items above the selection
    val totalItems = items.size * repeatCount
    val half = totalItems / 2
    // Because totalItems is items.size * 1000, half is always a multiple of items.size and
    // baseStart lands on a copy of items[0]. For example, 3 items give 3000 rows, half 1500 and
    // baseStart 1500.
    val baseStart = half - (half % items.size)
    // If selectedModel is null or not in the list, the first item is used.
    val selectedIndexInList = items.indexOfFirst { it.symbolId == selectedModel?.symbolId }
        .let { if (it < 0) 0 else it }
    // The list starts two rows above the selection, and the half-step offset below moves that top
    // row half out of view. This leaves the selected row nearest the viewport center. For example,
    // with 3 items and selection index 1 the index is 1500 + 1 - 2 = 1499.
    val initialIndex = baseStart + selectedIndexInList - 2
    val initialCenterOffsetPx = with(density) { (itemStepDp * 0.5f).dp.toPx() }.toInt()

    // State flags
    var simScrollEnabled by remember { mutableStateOf(false) }
    // True from touch-down until the snap animation after release finishes. While it is true,
    // dismissal cannot fire.
    var isItemPressed by remember { mutableStateOf(false) }
    // Set on touch-down. Dismissal waits for it, so the overlay stays open until the user has
    // touched it at least once.
    var isDraggingList by remember { mutableStateOf(false) }
    var autoDismissDelayElapsed by remember { mutableStateOf(false) }

    // The symbol currently nearest the center. It starts at the incoming selection and drives both
    // the highlight and the debounced callback.
    var pendingSelected by remember { mutableStateOf<SymbolUIModel?>(selectedModel) }
    // Holds the last id handed to onSelect, starting with the incoming selection so it is not
    // echoed back.
    var lastEmittedSymbolId by remember { mutableStateOf(selectedModel?.symbolId) }

    // Scroll to the initial item, then enable selection and, after a short delay, dismissal
    LaunchedEffect(Unit) {
        // While this initial scroll runs, simScrollEnabled is still false, so the centered-item
        // collector changes pendingSelected without a haptic tick. The debounced effect also
        // returns early during this time.
        listState.scrollToItem(initialIndex, initialCenterOffsetPx)
        simScrollEnabled = true
        delay(300)
        autoDismissDelayElapsed = true
    }

    // Fires as user scrolls
    LaunchedEffect(listState) {
        // Re-evaluated whenever layoutInfo changes. It picks the visible row whose midpoint is
        // closest to the viewport midpoint and yields null when no row is visible.
        snapshotFlow {
            val layout = listState.layoutInfo
            val viewportCenter =
                layout.viewportSize.height / 2 + layout.viewportStartOffset
            layout.visibleItemsInfo
                .minByOrNull { info ->
                    abs(info.offset + info.size / 2 - viewportCenter)
                }
                ?.index
        }.distinctUntilChanged().collect { centerIdx ->
            if (centerIdx != null) {
                // Maps a row of the repeated list back to its source item. For example, row 1501
                // with 3 items gives index 1.
                val idx = centerIdx % items.size
                val newSelected = items[idx]
                // The tick fires only after the initial scroll and only when the centered symbol
                // actually changes.
                if (simScrollEnabled && pendingSelected?.symbolId != newSelected.symbolId) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
                pendingSelected = newSelected
            }
        }
    }

    // Debounced callback when selection settles
    LaunchedEffect(pendingSelected) {
        // Each change to pendingSelected cancels this effect and restarts it. onSelect therefore
        // fires only when one symbol stays centered for 200 ms.
        val current = pendingSelected ?: return@LaunchedEffect
        if (!simScrollEnabled) return@LaunchedEffect
        if (lastEmittedSymbolId == current.symbolId) return@LaunchedEffect

        delay(200)

        // After the delay, the effect checks again that the centered symbol is still the same and
        // has not already been emitted.
        if (pendingSelected?.symbolId == current.symbolId &&
            lastEmittedSymbolId != current.symbolId
        ) {
            lastEmittedSymbolId = current.symbolId
            onSelect(current)
        }
    }

    // Dismiss shortly after the finger is lifted
    LaunchedEffect(isItemPressed, autoDismissDelayElapsed, isDraggingList) {
        // Dismissal needs the startup delay to have passed, at least one touch, and no finger
        // currently down.
        if (isItemPressed || !simScrollEnabled || !autoDismissDelayElapsed || !isDraggingList) {
            return@LaunchedEffect
        }

        // A new press changes isItemPressed, which restarts this effect and cancels the pending
        // dismissal; the check below covers the same case.
        delay(450)
        if (!isItemPressed) {
            onDismiss()
        }
    }

    // Returns Offset.Zero from onPreScroll, so it takes none of the nested pre-scroll delta.
    val emptyConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset = Offset.Zero
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(emptyConnection)
            .pointerInput(Unit) {
                awaitEachGesture {
                    // requireUnconsumed = false makes the handler react even when a child has
                    // already consumed the down event.
                    val down = awaitFirstDown(requireUnconsumed = false)
                    isItemPressed = true
                    isDraggingList = true
                    var lastY = down.position.y
                    var scrolled = false

                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Main)
                        // Only the first pointer in the event is tracked, and an event with no
                        // changes ends the gesture.
                        val change = event.changes.firstOrNull() ?: break

                        if (event.type == PointerEventType.Move) {
                            val currentY = change.position.y
                            val dragAmount = currentY - lastY
                            // A step of 1px or less is dropped, not carried over, because lastY
                            // still moves on to currentY. The sign is flipped so the content
                            // follows the finger.
                            if (abs(dragAmount) > 1f) {
                                scope.launch { listState.scrollBy(-dragAmount) }
                                scrolled = true
                            }
                            change.consume()
                            // A Move event whose pointer is no longer pressed ends the loop
                            // without snapping.
                            if (change.pressed) lastY = currentY else break
                        } else if (event.type == PointerEventType.Release) {
                            // Snap to nearest item
                            scope.launch {
                                // Scrolls by the distance between the nearest row's midpoint and
                                // the viewport midpoint, so that row ends up centered. For
                                // example, a midpoint at 110 against a center of 96 scrolls by 14.
                                val layout = listState.layoutInfo
                                val viewportCenter =
                                    layout.viewportSize.height / 2 + layout.viewportStartOffset
                                val nearest = layout.visibleItemsInfo
                                    .minByOrNull { info ->
                                        abs(info.offset + info.size / 2 - viewportCenter)
                                    }
                                if (nearest != null) {
                                    val delta =
                                        (nearest.offset + nearest.size / 2 - viewportCenter)
                                            .toFloat()
                                    listState.animateScrollBy(delta)
                                }
                                // This is cleared only after the snap animation, so the dismissal
                                // effect starts its 450 ms wait from the settled position.
                                isItemPressed = false
                            }
                            break
                        } else {
                            // Any other event type ends the gesture without snapping and leaves
                            // isItemPressed set.
                            break
                        }
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Picker column with blur background
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .contourShadow(
                    color = Color(0x30000000),
                    blurEven = 10f
                )
                .hazeChild(hazeState) { }
                .border(0.5.dp, Color(0xFFC0C0C0))
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Matches the list height, so the column is exactly four item steps tall.
            Box(
                modifier = Modifier
                    .height(containerHeightDp.dp)
                    .drawBehind { },
                contentAlignment = Alignment.Center
            ) {
                // Built-in drag scrolling is off. The list moves only through the scrollToItem,
                // scrollBy and animateScrollBy calls in this function.
                LazyColumn(
                    modifier = Modifier.height(containerHeightDp.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    flingBehavior = flingBehavior,
                    userScrollEnabled = false, // We drive scrolling via the pointerInput gesture
                ) {
                    // Every copy of the pending symbol is highlighted, because rows are compared
                    // by symbolId and not by position.
                    items(count = totalItems) { idx ->
                        val model = items[idx % items.size]
                        SymbolNameLabel(
                            model = model,
                            isSelected = model.symbolId == pendingSelected?.symbolId,
                            fontSize = fontSize,
                        )
                    }
                }
            }
        }
    }
}
