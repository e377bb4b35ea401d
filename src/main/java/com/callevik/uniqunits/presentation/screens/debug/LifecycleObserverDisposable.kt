/*
 * Removes the observer from the owner's lifecycle when its DisposableEffect is disposed. It never
 * adds the observer, so the caller must do that.
 */
package com.callevik.uniqunits.presentation.screens.debug

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
