/*
 * Packages a coroutine scope, a pixel offset and two mutable state holders into a no-argument
 * callback. Each call builds a new guidebook content block from the offset and both states and
 * passes it, with the held scope, to BuildersKt.c, then returns Unit.
 */
package com.callevik.course.impl.presentation.screens.guidebook;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class GuidebookLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final float offsetPx;
    public final MutableState expandedState;
    public final MutableState visibleState;

    public GuidebookLaunchAction(CoroutineScope coroutineScope, float f, MutableState mutableState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.offsetPx = f;
        this.expandedState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The block is rebuilt on every call from the same captured offset and state objects, so
        // repeated taps each get their own block.
        BuildersKt.c(this.scope, null, null, new GuidebookScreenKt$GuidebookScreenContent$2$2$2$1$1$1$1$1(this.offsetPx, this.expandedState, this.visibleState, null), 3);
        return Unit.INSTANCE;
    }
}
