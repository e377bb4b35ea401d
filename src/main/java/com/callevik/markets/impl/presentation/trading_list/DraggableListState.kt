/*
 * Holds the observable state of a drag-to-reorder list: the dragged item's key and index, its
 * pixel offset, and the current drop target. Scroll requests travel through a channel that
 * rememberDraggableListState drains into the lazy list. An interrupted drag springs the item's
 * offset back to zero, then clears the drop target.
 */
package com.callevik.markets.impl.presentation.trading_list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DraggableListState(
    val lazyListState: LazyListState,
    val scope: CoroutineScope,
    val onDragStart: () -> Unit,
    val onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    val onDragEnd: () -> Unit,
) {
    var draggedItemKey: Any? by mutableStateOf(null)
    /**
     * The default channel is a rendezvous channel, so each send suspends until the scroll loop
     * receives it.
     */
    val scrollChannel = Channel<Float>()
    var dragOffset by mutableFloatStateOf(0f)
    var draggedItemIndex by mutableIntStateOf(0)
    var dropTargetKey: Any? by mutableStateOf(null)
    val offsetAnimatable = Animatable(0f)
    fun onDragInterrupted(currentOffset: Float) {
        scope.launch {
            // Snapping first makes the spring start from the release point, for example 120f,
            // rather than the animatable's previous value.
            offsetAnimatable.snapTo(currentOffset)
            offsetAnimatable.animateTo(
                0f,
                spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = 1f,
                ),
            )
            // This runs only after animateTo returns, so the drop target stays set until the item
            // has settled.
            dropTargetKey = null
        }
    }
}
