/*
 * Holds the screen awake while this composable stays in the composition: the window flag is added
 * on entry and cleared on dispose.
 */
package com.callevik.chart.impl.util

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun KeepScreenOn() {
    val context = LocalContext.current
    // A non-Activity context turns both flag calls into no-ops.
    val activity = context as? Activity
    DisposableEffect(Unit) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
