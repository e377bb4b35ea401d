/*
 * On each lifecycle event, the observer reacts only to ON_RESUME. It sets the shared visibility
 * state to false and passes its scope, plus a block built from the shared Animatable, to
 * BuildersKt.c. The state and the Animatable belong to the caller.
 */
package com.callevik.markets.impl.presentation.trading_list;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TradingListLifecycleObserver implements LifecycleEventObserver {
    public final MutableState isVisible;
    public final CoroutineScope scope;
    public final Animatable alpha;

    public TradingListLifecycleObserver(MutableState isVisible, CoroutineScope scope, Animatable alpha) {
        this.isVisible = isVisible;
        this.scope = scope;
        this.alpha = alpha;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event is ignored, so pausing or stopping the owner leaves isVisible and
        // alpha untouched.
        if (event == Lifecycle.Event.ON_RESUME) {
            isVisible.setValue(false);
            BuildersKt.c(scope, null, null, new SymbolListElementKt$SymbolListElement$2$1$observer$1$1(alpha, null), 3);
        }
    }
}
