/*
 * Adds the x and y change of each drag event to two shared float states, so the states hold the
 * total drag offset, and nothing here resets or bounds them.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class RichTextEditPanelDragHandler(
    private val dragOffsetX: MutableFloatState,
    private val dragOffsetY: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectDragGestures { _, dragAmount ->
        dragOffsetX.floatValue += dragAmount.x
        dragOffsetY.floatValue += dragAmount.y
    }
}
