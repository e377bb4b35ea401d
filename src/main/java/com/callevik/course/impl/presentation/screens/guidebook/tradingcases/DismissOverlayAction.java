/*
 * Hides an overlay when called with no arguments. It writes false into the shared visibility
 * state. It then runs whatever dismiss callback is stored in its holder at that moment. Last, it
 * passes the scope and a new object built around the reset-phase holder to BuildersKt.c. All three
 * holders are shared with whoever built the action, so writes here land in the state that code
 * reads.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases;

import androidx.compose.runtime.MutableState;

import co.touchlab.kermit.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DismissOverlayAction implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $visibleState;
    public final MutableState<Function0<Unit>> $currentOnDismiss$delegate;
    public final MutableState<Integer> $resetPhase$delegate;

    public DismissOverlayAction(
        MutableState<Boolean> visibleState,
        MutableState<Function0<Unit>> currentOnDismiss$delegate,
        MutableState<Integer> resetPhase$delegate,
        CoroutineScope scope) {
        this.$scope = scope;
        this.$visibleState = visibleState;
        this.$currentOnDismiss$delegate = currentOnDismiss$delegate;
        this.$resetPhase$delegate = resetPhase$delegate;
    }

    @Override
    public final Object invoke() {
        Logger logger = CasePresentationOverlayKt.logger;
        Boolean FALSE = false;
        this.$visibleState.setValue(FALSE);
        ((Function0) this.$currentOnDismiss$delegate.getValue()).invoke();
        // The reset-phase holder itself is passed on rather than its current value.
        BuildersKt.c(this.$scope, null, null, new CasePresentationOverlayKt$CasePresentationOverlay$8$2$1$1$1(this.$resetPhase$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
