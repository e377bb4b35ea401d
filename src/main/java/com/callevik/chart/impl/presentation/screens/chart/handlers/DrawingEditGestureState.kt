package com.callevik.chart.impl.presentation.screens.chart.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Every field is Compose state, so composables reading it recompose when it changes.
 */
class DrawingEditGestureState {
    /**
     * -1 means no item is selected.
     */
    val selectedIndex = mutableIntStateOf(-1)
    val dragging = mutableStateOf(false)
    val startX = mutableFloatStateOf(0f)
    val startY = mutableFloatStateOf(0f)
    val selectedItems: MutableState<List<Any>> = mutableStateOf(emptyList())
    val dragOffset = mutableFloatStateOf(0f)
    val lastEventTime = mutableLongStateOf(0L)
    val isDragging: Boolean get() = dragging.value
}
