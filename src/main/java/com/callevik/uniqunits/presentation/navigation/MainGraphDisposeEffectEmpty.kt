/*
 * A DisposableEffect result whose dispose does nothing, returned when there is no window
 * appearance to restore.
 */
package com.callevik.uniqunits.presentation.navigation

import androidx.compose.runtime.DisposableEffectResult

class MainGraphDisposeEffectEmpty : DisposableEffectResult {
    override fun dispose() {
        // no-op
    }
}
