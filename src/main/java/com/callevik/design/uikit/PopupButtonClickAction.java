/*
 * Click callback for a popup button. Each call passes its scope and a new object holding onClick
 * to BuildersKt.c and returns Unit. onClick itself is not called directly here.
 */
package com.callevik.design.uikit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PopupButtonClickAction implements Function0 {
    public final CoroutineScope $scope;
    public final Function0<Unit> $onClick;

    public PopupButtonClickAction(CoroutineScope scope, Function0<Unit> onClick) {
        this.$scope = scope;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        BuildersKt.c(this.$scope, null, null,
            new UniqPopupKt$PopupButton$1$1$1(this.$onClick, null), 3);
        return Unit.INSTANCE;
    }
}
