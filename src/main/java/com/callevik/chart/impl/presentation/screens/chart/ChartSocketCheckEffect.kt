/*
 * Sends CheckWebSocket each time socketEnabled becomes true, including on first composition.
 * Keying on the flag's value restarts the effect on every change, and a change to false sends
 * nothing.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.callevik.chart.core.ChartScreenAction

@Composable
internal fun ChartSocketCheckEffect(
    onAction: (ChartScreenAction) -> Unit,
    socketEnabled: MutableState<Boolean>,
) {
    LaunchedEffect(socketEnabled.value) {
        if (socketEnabled.value) {
            onAction(ChartScreenAction.CheckWebSocket)
        }
    }
}
