/*
 * Returned from a Compose DisposableEffect so that, when the effect is disposed, the given
 * observer is removed from the owner's lifecycle.
 */
package com.callevik.markets.impl.presentation.markets

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
