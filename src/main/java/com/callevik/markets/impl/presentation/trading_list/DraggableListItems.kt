/*
 * Builds a drag-reorder list state tied to a remembered lazy list state and the composition's
 * coroutine scope. It also starts a loop that applies each scroll amount sent through the state's
 * channel to the list.
 */
package com.callevik.markets.impl.presentation.trading_list

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun rememberDraggableListState(
    onDragStart: () -> Unit,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    onDragEnd: () -> Unit,
): DraggableListState {
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The state is rebuilt only when lazyListState changes, so callbacks passed in on later
    // recompositions do not reach the existing state.
    val state = remember(lazyListState) {
        DraggableListState(lazyListState, scope, onDragStart, onMove, onDragEnd)
    }
    // Auto-scroll handler
    LaunchedEffect(state) {
        while (true) {
            // receive suspends until a value is sent, so the loop idles between drags and is
            // cancelled when the effect leaves composition.
            val amount = state.scrollChannel.receive()
            lazyListState.scrollBy(amount)
        }
    }
    return state
}
