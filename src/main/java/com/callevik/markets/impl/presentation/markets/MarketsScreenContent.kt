/*
 * Builds the markets tab. A root composable ties the view model to the lifecycle and to host
 * signals, and stateless content draws a header, optional notices and a reorderable symbol list.
 * Rendering reads viewModel.getState(), and every user input goes back as a MarketsScreenAction
 * through sendAction. Three launched effects run the side work: live updates keyed on a resumed
 * flag, effect collection that receives the navigation callbacks, and the subscription refresh
 * keyed on shouldUpdateSubscription. Reordering runs from the gesture callbacks through the
 * draggable list state into ChangeOrder and IsChangingOrder actions.
 */
@file:JvmName("MarketsScreenContentKt")

package com.callevik.markets.impl.presentation.markets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.touchlab.kermit.Logger
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.markets.impl.presentation.trading_list.SymbolListElement
import com.callevik.markets.impl.presentation.trading_list.rememberDraggableListState
import com.callevik.profile.api.subscription.SubscriptionScreenType
import org.koin.compose.viewmodel.koinViewModel

val logger = Logger.withTag("MarketsScreen")

/**
 * Markets tab. shouldUpdateSubscription is raised by the host after a subscription screen closed;
 * the screen then re-reads the subscription state and calls onSubscriptionUpdated. A null
 * viewModel takes the one Koin provides (no default value, so Java callers pass it).
 */
@Composable
fun MarketsScreenContent(
    onNavigateToChart: (Long, String) -> Unit,
    onNavigateToSubscription: (SubscriptionScreenType) -> Unit,
    shouldUpdateSubscription: Boolean,
    onSubscriptionUpdated: () -> Unit,
    viewModel: MarketsScreenViewModel?,
) {
    MarketsScreenRoot(
        onNavigateToChart = onNavigateToChart,
        onNavigateToSubscription = onNavigateToSubscription,
        shouldUpdateSubscription = shouldUpdateSubscription,
        onSubscriptionUpdated = onSubscriptionUpdated,
        viewModel = viewModel ?: koinViewModel<MarketsScreenViewModel>(),
    )
}

/**
 * Live prices run while the screen is resumed: the lifecycle is mirrored into a flag, and
 * liveUpdatesEffect restarts with it (leaving composition or pausing cancels the collectors).
 */
@Composable
fun MarketsScreenRoot(
    onNavigateToChart: (Long, String) -> Unit,
    onNavigateToSubscription: (SubscriptionScreenType) -> Unit,
    shouldUpdateSubscription: Boolean,
    onSubscriptionUpdated: () -> Unit,
    viewModel: MarketsScreenViewModel,
) {
    // isResumed starts false. Observing a lifecycle that is already resumed still delivers
    // ON_RESUME right after addObserver, so live updates start without waiting for a new resume.
    val lifecycleOwner = LocalLifecycleOwner.current
    val isResumed = remember { mutableStateOf(false) }
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME and ON_PAUSE flip the flag. Stop and destroy always follow a pause, so
        // the flag is already false by then.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isResumed.value = true
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                isResumed.value = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // DisposableEffect must end with a disposal result, and this one receives the owner and
        // observer. It runs when the composable leaves or when lifecycleOwner changes.
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    // The effect is keyed on the flag's value, so each flip cancels the running coroutine and
    // starts a new one. liveUpdatesEffect receives the State object, not the value.
    LaunchedEffect(isResumed.value) {
        logger.d { "Markets resumed: ${isResumed.value}" }
        liveUpdatesEffect(viewModel, isResumed)
    }
    // Keyed on viewModel only, so collection starts once per view model instance and keeps the
    // navigation callbacks captured at that start.
    LaunchedEffect(viewModel) {
        collectEffects(viewModel, onNavigateToChart, onNavigateToSubscription)
    }
    // Runs at first composition and on every change of the flag, including a change back to false.
    // The flag is passed in so that subscriptionUpdateEffect decides whether to act.
    LaunchedEffect(shouldUpdateSubscription) {
        subscriptionUpdateEffect(shouldUpdateSubscription, viewModel, onSubscriptionUpdated)
    }
    MarketsContent(viewModel.getState(), viewModel::sendAction)
}

/**
 * Stateless: everything drawn comes from uiState, and every input leaves as a MarketsScreenAction.
 */
@Composable
fun MarketsContent(
    uiState: MarketsUiState,
    onEvent: (MarketsScreenAction) -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors
    Column(modifier = Modifier.fillMaxSize().testTag("markets_screen")) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "Markets", color = colors.textPrimary)
            // The same isChipsVisible flag sets the rows' compact mode below, so this toggle also
            // switches the list between full and compact rows.
            Text(
                text = if (uiState.isChipsVisible) "Hide indicators" else "Show indicators",
                color = colors.textPrimary,
                modifier = Modifier
                    .testTag("markets_chips_toggle")
                    .clickable { onEvent(MarketsScreenAction.ToggleChipsVisibility) },
            )
        }
        // The maintenance and paused notices are independent, so both can show above the list. A
        // null maintenance message falls back to the default text.
        if (uiState.maintenanceActive) {
            Text(
                text = uiState.maintenanceMessage ?: "Maintenance in progress",
                color = colors.textPrimary,
                modifier = Modifier.padding(16.dp).testTag("markets_maintenance"),
            )
        }
        if (uiState.isDataPaused) {
            Text(
                text = "Live prices are paused without a subscription",
                color = colors.textPrimary,
                modifier = Modifier.padding(horizontal = 16.dp).testTag("markets_paused"),
            )
        }
        MarketsContentList(uiState, onEvent)
    }
}

/**
 * A long press starts a drag; each step over another row moves the dragged symbol there
 * (ChangeOrder), and the drag end saves the order (IsChangingOrder(false)).
 */
@Composable
fun MarketsContentList(
    uiState: MarketsUiState,
    onEvent: (MarketsScreenAction) -> Unit,
) {
    // The list's LazyListState comes from dragState, so the gesture code reads the same layout
    // info that the LazyColumn lays out.
    val dragState = rememberDraggableListState(
        onDragStart = { onEvent(MarketsScreenAction.IsChangingOrder(true)) },
        onMove = { fromIndex, toIndex -> onEvent(MarketsScreenAction.ChangeOrder(fromIndex, toIndex)) },
        onDragEnd = { onEvent(MarketsScreenAction.IsChangingOrder(false)) },
    )
    LazyColumn(
        state = dragState.lazyListState,
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(dragState) {
                // The drag starts on the row whose span contains the press point. Spans are
                // inclusive at both ends, so a point on a boundary picks the upper row. A press
                // over no row leaves draggedItemKey null and onDrag ignores the moves, but end and
                // cancel still call dragState.onDragEnd.
                detectDragGesturesAfterLongPress(
                    onDragStart = { offset ->
                        val item = dragState.lazyListState.layoutInfo.visibleItemsInfo
                            .firstOrNull { offset.y.toInt() in it.offset..(it.offset + it.size) }
                        if (item != null) {
                            // The key marks which row gets the translation, the index tracks its
                            // current slot, and the offset restarts at zero so the row begins
                            // under the finger.
                            dragState.draggedItemKey = item.key
                            dragState.draggedItemIndex = item.index
                            dragState.dragOffset = 0f
                            dragState.onDragStart()
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        if (dragState.draggedItemKey == null) return@detectDragGesturesAfterLongPress
                        dragState.dragOffset += dragAmount.y
                        val items = dragState.lazyListState.layoutInfo.visibleItemsInfo
                        val current = items.firstOrNull { it.index == dragState.draggedItemIndex }
                            ?: return@detectDragGesturesAfterLongPress
                        val center = current.offset + current.size / 2 + dragState.dragOffset
                        val target = items.firstOrNull {
                            // The target is the first other visible row whose span contains the
                            // dragged row's shifted centre.
                            it.index != current.index && center.toInt() in it.offset..(it.offset + it.size)
                        }
                        if (target != null) {
                            // The move is sent at once, so the list reorders during the drag
                            // rather than only at its end.
                            dragState.onMove(current.index, target.index)
                            // The swap moves the row's layout slot, so the offset is rebased to
                            // keep the row under the finger. Example: a dragged row at 200 with
                            // size 80 and offset 70 has centre 310, inside the next row at
                            // 280..360. The offset becomes 70 + (200 - 280) = -10, so the row is
                            // drawn at 270 as before.
                            dragState.dragOffset += (current.offset - target.offset).toFloat()
                            dragState.draggedItemIndex = target.index
                            dragState.dropTargetKey = target.key
                        }
                    },
                    onDragEnd = {
                        dragState.onDragInterrupted(dragState.dragOffset)
                        dragState.draggedItemKey = null
                        dragState.dragOffset = 0f
                        dragState.onDragEnd()
                    },
                    onDragCancel = {
                        dragState.onDragInterrupted(dragState.dragOffset)
                        dragState.draggedItemKey = null
                        dragState.dragOffset = 0f
                        dragState.onDragEnd()
                    },
                )
            },
    ) {
        // Rows are keyed by symbolId, so a reordered row keeps its identity and still matches
        // draggedItemKey after each move.
        itemsIndexed(uiState.symbolList, key = { _, item -> item.symbolId }) { index, item ->
            val isDragged = dragState.draggedItemKey == item.symbolId
            // Only the dragged row is translated, in the graphics layer, which shifts its drawing
            // without moving the layout of its neighbours. A tap navigates with symbolId and the
            // name, or an empty string when the name is null.
            SymbolListElement(
                modifier = Modifier
                    .testTag("markets_symbol_${item.symbolName}")
                    .graphicsLayer { translationY = if (isDragged) dragState.dragOffset else 0f },
                onClick = {
                    onEvent(MarketsScreenAction.NavigateToChartScreen(item.symbolId, item.symbolName ?: ""))
                },
                model = item,
                compact = !uiState.isChipsVisible,
            )
        }
    }
}
