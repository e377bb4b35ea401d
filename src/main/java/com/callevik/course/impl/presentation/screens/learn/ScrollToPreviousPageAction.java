/*
 * Backward-step callback for a pager. Only when the pager state's l() value is above zero does it
 * pass the scope and a new object holding the pager state to BuildersKt.c.
 */
package com.callevik.course.impl.presentation.screens.learn;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToPreviousPageAction implements Function0 {
    public final PagerState $pagerState;
    public final CoroutineScope $scope;

    public ScrollToPreviousPageAction(PagerState pagerState, CoroutineScope scope) {
        this.$pagerState = pagerState;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        LinearGradient gradient = LearnCasesScreenRootKt.flashGradient;
        PagerState pagerState = this.$pagerState;
        // At an l() value of 0 or below, the scope is never touched and Unit comes back straight
        // away.
        if (pagerState.l() <= 0) {
            return Unit.INSTANCE;
        }
        BuildersKt.c(this.$scope, null, null, new LearnCasesScreenRootKt$LearnCasesScreenRoot$2$1$1$2$1$1(pagerState, null), 3);
        return Unit.INSTANCE;
    }
}
