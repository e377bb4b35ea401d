/*
 * Dismiss callback for the error info card. Each call passes the dismiss scope and a new object
 * holding the onFinished callback and the offset animatable to BuildersKt.c, then returns Unit.
 */
package com.callevik.design.uikit;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DismissAnimationAction implements Function0 {
    public final Animatable $offsetAnimatable;
    public final Function0<Unit> $onFinished;
    public final CoroutineScope $dismissScope;

    public DismissAnimationAction(Animatable offsetAnimatable, Function0<Unit> onFinished, CoroutineScope dismissScope) {
        this.$dismissScope = dismissScope;
        this.$onFinished = onFinished;
        this.$offsetAnimatable = offsetAnimatable;
    }

    @Override
    public final Object invoke() {
        // The new object takes onFinished first and the animatable second, the reverse of this
        // class's constructor order.
        BuildersKt.c(this.$dismissScope, null, null,
            new ErrorInfoCardKt$ErrorInfoCard$3$3$1$1$1(this.$onFinished, this.$offsetAnimatable, null), 3);
        return Unit.INSTANCE;
    }
}
