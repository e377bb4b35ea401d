/*
 * Pointer input handler that runs Compose drag detection with empty callbacks, so drags are
 * recognised but trigger no action.
 */
package com.callevik.markets.impl.presentation.trading_list

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

val dragHandleGesture: PointerInputEventHandler = PointerInputEventHandler {
    detectDragGestures(onDrag = { _, _ -> }, onDragStart = {}, onDragCancel = {}, onDragEnd = {})
}
