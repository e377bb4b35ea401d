/*
 * Guards a click handler against repeated taps. Each click locks the returned ClickLock, and an
 * effect keyed on the lock and on enabled releases it one second later. If enabled turns true
 * after the click, the lock is released one second after enabled goes false again.
 */
package com.callevik.design.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

@Composable
fun rememberClickLock(enabled: Boolean = false, onClick: () -> Unit): ClickLock {
    val currentOnClick by rememberUpdatedState(onClick)
    var lock by remember { mutableStateOf(false) }
    var isPerformingCancelableOperation by remember { mutableStateOf(false) }

    LaunchedEffect(lock, enabled) {
        if (!lock) return@LaunchedEffect

        if (enabled) {
            // While enabled stays true the lock is held with no timeout. Any change of enabled
            // restarts this effect and cancels a pending delay.
            isPerformingCancelableOperation = true
        } else {
            if (isPerformingCancelableOperation) {
                delay(1000)
                lock = false
                isPerformingCancelableOperation = false
            } else {
                delay(1000)
                if (!isPerformingCancelableOperation) {
                    lock = false
                }
            }
        }
    }

    return ClickLock(
        enabled = !lock,
        onClick = {
            lock = true
            currentOnClick()
        }
    )
}
