/*
 * Two-argument pointer callback. It takes a PointerInputChange and a Float delta and calls a() on
 * the change. It then passes its scope and a new object holding the offset animatable, that delta
 * and the onDragEnd callback to BuildersKt.c.
 */
package com.callevik.design.uikit;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DragEndHandler implements Function2 {
    public final CoroutineScope $scope;
    public final Animatable $offsetAnimatable;
    public final Function0<Unit> $onDragEnd;

    public DragEndHandler(Animatable offsetAnimatable, Function0<Unit> onDragEnd, CoroutineScope scope) {
        this.$scope = scope;
        this.$offsetAnimatable = offsetAnimatable;
        this.$onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(Object pointerChange, Object dragDelta) {
        PointerInputChange change = (PointerInputChange) pointerChange;
        // The second argument must be a Float; null or any other type throws here, before the
        // change is used.
        float delta = ((Float) dragDelta).floatValue();
        // A null change throws NullPointerException here, before a() is called on it.
        change.getClass();
        change.a();
        BuildersKt.c(this.$scope, null, null,
            new ErrorInfoCardKt$ErrorInfoCard$3$3$1$2$1(this.$offsetAnimatable, delta, this.$onDragEnd, null), 3);
        return Unit.INSTANCE;
    }
}
