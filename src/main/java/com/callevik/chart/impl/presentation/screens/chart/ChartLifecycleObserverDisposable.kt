/*
 * As a DisposableEffectResult, this removes the observer from the owner's lifecycle when Compose
 * disposes the effect.
 */
package com.callevik.chart.impl.presentation.screens.chart

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import unnamed.StateLifecycleObserver

class ChartLifecycleObserverDisposable(
    val owner: LifecycleOwner,
    val observer: StateLifecycleObserver,
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
