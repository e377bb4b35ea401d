package com.callevik.uniqunits.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/** Turns on keep-screen-on for the current view. */
@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    // Keyed on Unit, so it runs once per entry. Dispose clears keepScreenOn.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }
}
