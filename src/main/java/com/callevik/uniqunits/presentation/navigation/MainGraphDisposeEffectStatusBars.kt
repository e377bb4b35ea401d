/*
 * A DisposableEffect result that, on dispose, writes back through the same insets controller the
 * light-status-bar appearance captured before the popup changed it.
 */
package com.callevik.uniqunits.presentation.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

class MainGraphDisposeEffectStatusBars(
    private val insetsController: WindowInsetsControllerCompat,
    private val lightStatusBars: Boolean
) : DisposableEffectResult {
    override fun dispose() {
        insetsController.isAppearanceLightStatusBars = lightStatusBars
    }
}
