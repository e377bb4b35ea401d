package com.callevik.chart.impl.presentation.screens.chart

import android.content.pm.ActivityInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@Composable
internal fun ChartFullscreenLandscapeEffect(enabled: Boolean) {
    val activity = LocalActivity.current
    // Keyed on Unit: the chart may turn with the device while it shows; portrait is requested only
    // when this leaves composition, not when enabled changes.
    DisposableEffect(Unit) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        onDispose {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    // Re-keyed on enabled, so the previous controller's status bar cleanup runs on each change and
    // on leaving composition.
    DisposableEffect(enabled) {
        val insets = activity?.let {
            WindowInsetsControllerCompat(it.window, it.window.decorView)
        }
        // Landscape hides the status bar (a swipe shows it for a while); portrait shows it.
        if (enabled) {
            insets?.hide(WindowInsetsCompat.Type.statusBars())
            insets?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            insets?.show(WindowInsetsCompat.Type.statusBars())
        }
        onDispose {
            insets?.show(
                WindowInsetsCompat.Type.statusBars(),
            )
        }
    }
}
