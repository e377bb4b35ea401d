/*
 * Closes the update sheet before running a follow-up: sheetState goes to the closeThen coroutine
 * body through BuildersKt.c, and afterClose, wrapped in a ForwardingAction, is registered on the
 * returned Job through I0 rather than called directly.
 */
package com.callevik.uniqunits.presentation.screens.update;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.ForwardingAction;

// Closes the sheet and hands the follow-up action to the closing job; both modes do the same.
public final class CloseSheetThen implements Function0 {
    /**
     * Only 0 selects the first branch; every other value goes to default.
     */
    public final int mode;
    public final Function0 afterClose;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public CloseSheetThen(Function0 afterClose, CoroutineScope scope, SheetState sheetState, int mode) {
        this.mode = mode;
        this.afterClose = afterClose;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SheetState sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.scope;
        Function0 afterClose = this.afterClose;
        switch (mode) {
            case 0: {
                // The next line casts this Job to JobSupport, so BuildersKt.c must return a
                // JobSupport instance or invoke throws ClassCastException.
                Job closeJob = BuildersKt.c(coroutineScope, null, null, new RecommendedUpdateSheetKt$RecommendedUpdateSheet$closeThen$1(sheetState, null), 3);
                // afterClose is never invoked by this class; it only reaches the Job inside this
                // wrapper.
                ForwardingAction action = new ForwardingAction(5, afterClose);
                ((JobSupport) closeJob).I0(action);
                return Unit.INSTANCE;
            }
            default: {
                Job closeJob = BuildersKt.c(coroutineScope, null, null, new RecommendedUpdateSheetKt$RecommendedUpdateSheet$closeThen$1(sheetState, null), 3);
                ForwardingAction action = new ForwardingAction(5, afterClose);
                ((JobSupport) closeJob).I0(action);
                return Unit.INSTANCE;
            }
        }
    }

}
