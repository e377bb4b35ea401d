/*
 * Styles the hosting window's system bars from a composable by setting the navigation bar color,
 * turning off contrast enforcement and choosing light or dark bar icons. SystemBarsEffect applies
 * the style when the effect starts and again on each ON_RESUME of the lifecycle owner. It removes
 * its observer on dispose, and applySystemBarsStyle does the window work.
 */
package com.callevik.uniqunits.presentation.systembars

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import timber.log.Timber

@Composable
fun SystemBarsEffect(
    color: Color,
    lightStatusBars: Boolean = true,
    lightNavBars: Boolean = true
) {
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect restarts whenever the lifecycle owner, the color or either light flag changes,
    // which swaps the old observer for a new one and reapplies the style.
    DisposableEffect(lifecycleOwner, color, lightStatusBars, lightNavBars) {
        // Without a hosting activity there is no window to style
        val window = (view.context as? Activity)?.window ?: return@DisposableEffect onDispose {}
        val controller = WindowCompat.getInsetsController(window, view)
        applySystemBarsStyle(color, window, controller, lightStatusBars, lightNavBars)

        // Re-apply the style whenever the screen resumes
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                applySystemBarsStyle(color, window, controller, lightStatusBars, lightNavBars)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

internal fun applySystemBarsStyle(
    color: Color,
    window: android.view.Window,
    controller: WindowInsetsControllerCompat,
    lightStatusBars: Boolean,
    lightNavBars: Boolean
) {
    val sdk = Build.VERSION.SDK_INT

    val colorArgb = color.toArgb()

    // On API 35+ the requested navigation bar color is replaced.
    val appliedNavBar =
        if (sdk >= 35) Color.Transparent else color

    // On API 35 and above this writes transparent, so the requested color only reaches the
    // navigation bar below 35; for example, red at sdk 34 stays red.
    window.navigationBarColor = appliedNavBar.toArgb()

    // The contrast-enforcement setters are only available from API 29.
    if (sdk >= 29) {
        window.isNavigationBarContrastEnforced = false
        window.isStatusBarContrastEnforced = false
    }

    controller.isAppearanceLightStatusBars = lightStatusBars
    controller.isAppearanceLightNavigationBars = lightNavBars

    // Logs both the requested and the applied color as eight-digit hex ARGB.
    Timber.tag("SystemBarsEffect").d(
        "sdk=%d requestedNavBar=#%08X appliedNavBar=#%08X lightStatus=%b lightNav=%b",
        sdk,
        colorArgb,
        appliedNavBar.toArgb(),
        lightStatusBars,
        lightNavBars
    )
}
