/*
 * Pointer input handler with an empty body, so it processes no pointer events.
 */
package com.callevik.markets.impl.presentation.trading_list

import androidx.compose.ui.input.pointer.PointerInputEventHandler

val dragHandleFallback: PointerInputEventHandler = PointerInputEventHandler {}
