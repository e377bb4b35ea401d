/*
 * Handles a "next" step. While hasNext is true it raises the currentPage counter by one; otherwise
 * it passes a PageScreenContentKt$PageScreenContent$3$3$1$1 block holding pagerState to
 * BuildersKt.c on scope. A single call does one of the two, never both.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * hasNext is fixed when the action is built, so every call to the same instance takes the same
 * branch.
 */
public final class NextPageAction implements Function0 {
    public final boolean hasNext;
    public final CoroutineScope scope;
    public final MutableIntState currentPage;
    public final PagerState pagerState;

    public NextPageAction(final boolean hasNext, final CoroutineScope scope, final MutableIntState currentPage, final PagerState pagerState) {
        this.hasNext = hasNext;
        this.scope = scope;
        this.currentPage = currentPage;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke() {
        if (hasNext) {
            final MutableIntState currentPage = this.currentPage;
            // Reads the counter with e and writes back one more with l, so 2 becomes 3. No upper
            // bound is checked here; hasNext is the only guard.
            currentPage.l(currentPage.e() + 1);
        }
        else {
            // Hands the block to BuildersKt.c on scope and returns Unit right after, without
            // waiting on the block.
            BuildersKt.c(scope, null, null, new PageScreenContentKt$PageScreenContent$3$3$1$1(pagerState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
