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
    // Keyed on Unit, so portrait is requested only when this leaves composition, not when enabled
    // changes.
    DisposableEffect(Unit) {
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
        onDispose {
            insets?.show(
                WindowInsetsCompat.Type.statusBars(),
            )
        }
    }
}
