package com.callevik.course.impl.presentation.screens.learn;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click callback for an arrow button that does no click work itself. Each call passes its scope
 * and a new object holding the onClick callback, the flash gradient and the flash-key holder to
 * BuildersKt.c, then returns Unit.
 */
public final class ArrowButtonClickAction implements Function0 {
    public final CoroutineScope $scope;
    public final Function0<Unit> $onClick;
    public final LinearGradient $flashGradient;
    public final MutableState<Unit> $flashKey$delegate;

    public ArrowButtonClickAction(CoroutineScope scope, Function0<Unit> onClick, LinearGradient flashGradient, MutableState<Unit> flashKey$delegate) {
        this.$scope = scope;
        this.$onClick = onClick;
        this.$flashGradient = flashGradient;
        this.$flashKey$delegate = flashKey$delegate;
    }

    @Override
    public final Object invoke() {
        LinearGradient gradient = LearnCasesScreenRootKt.flashGradient;
        // The gradient handed on is the one given to the constructor, not the static
        // LearnCasesScreenRootKt.flashGradient read just above.
        BuildersKt.c(this.$scope, null, null,
            new LearnCasesScreenRootKt$ArrowButton$2$1$1(this.$onClick, this.$flashGradient, this.$flashKey$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
