package com.callevik.uniqunits.presentation.screens.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click callback for a debug menu item. Each invoke passes the scope and a block holding the
 * action and the MutableState to BuildersKt.c, then returns Unit.
 */
public final class DebugMenuItemHandler implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final Function0 action;

    /**
     * The parameter order is scope, action, state, which differs from the field order, so callers
     * must pass the action before the state.
     */
    public DebugMenuItemHandler(CoroutineScope scope, Function0 action, MutableState state) {
        this.scope = scope;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        BuildersKt.c(scope, null, null, new DebugSettingsScreenKt$DebugMenuItem$1$1$1(action, state, null), 3);
        return Unit.INSTANCE;
    }
}
