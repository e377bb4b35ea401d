/*
 * Forward-step callback for a pager backed by a list. It compares the pager state's l() value with
 * the list's last index. Only below that bound does it pass the scope and a new object holding the
 * pager state to BuildersKt.c.
 */
package com.callevik.course.impl.presentation.screens.learn;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.LinearGradient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToNextPageAction implements Function0 {
    public final PagerState $pagerState;
    public final List<?> $items;
    public final CoroutineScope $scope;

    public ScrollToNextPageAction(PagerState pagerState, List<?> items, CoroutineScope scope) {
        this.$pagerState = pagerState;
        this.$items = items;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        LinearGradient gradient = LearnCasesScreenRootKt.flashGradient;
        PagerState pagerState = this.$pagerState;
        // With 5 items the bound is 4, so an l() value of 4 or more returns at once. An empty list
        // gives a bound of -1, so every call returns early.
        if (pagerState.l() >= this.$items.size() - 1) {
            return Unit.INSTANCE;
        }
        BuildersKt.c(this.$scope, null, null, new LearnCasesScreenRootKt$LearnCasesScreenRoot$2$1$1$3$1$1(pagerState, null), 3);
        return Unit.INSTANCE;
    }
}
