/*
 * Guards the drag-cancel coroutine: on each invoke it reads dragActive, and only when it is true
 * passes dragActive, dragOffset and dragRotation to the onDragCancel body through BuildersKt.c on
 * the shared scope.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Runs the drag-cancel animation, but only while a drag is active.
public final class DragCancelAction implements Function0 {
    public final MutableState dragActive;
    public final MutableState dragOffset;
    public final MutableState dragRotation;
    public final CoroutineScope scope;

    public DragCancelAction(MutableState dragActive, MutableState dragOffset, MutableState dragRotation, CoroutineScope scope) {
        this.dragActive = dragActive;
        this.scope = scope;
        this.dragOffset = dragOffset;
        this.dragRotation = dragRotation;
    }

    @Override
    public final Object invoke() {
        // Read at call time, so a cancel that arrives after DragEndHandler or FlyAwayLauncher has
        // already set dragActive to false does nothing.
        if (!((Boolean) this.dragActive.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        BuildersKt.c(this.scope, null, null, new AppOnboardingCardsScreenKt$AppOnboardingCardsScreen$onDragCancel$1$1$1(this.dragActive, this.dragOffset, this.dragRotation, null), 3);
        return Unit.INSTANCE;
    }
}
