/*
 * Waits 300 ms, then calls whatever callback onDone holds at that moment.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun invokeDoneAfterDelay(onDone: MutableState<() -> Unit>) {
    delay(300)
    onDone.value.invoke()
}
