/*
 * Handles a "previous" step. When features is non-null and currentPage is above zero, it lowers
 * the counter by one and stops. In every other case it passes a
 * PageScreenContentKt$PageScreenContent$3$2$1$1 block holding pagerState to BuildersKt.c on scope.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;

import com.callevik.course.api.model.CardElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PreviousPageAction implements Function0 {
    public final CardElement.Features features;
    public final CoroutineScope scope;
    public final MutableIntState currentPage;
    public final PagerState pagerState;

    public PreviousPageAction(final CardElement.Features features, final CoroutineScope scope, final MutableIntState currentPage, final PagerState pagerState) {
        this.features = features;
        this.scope = scope;
        this.currentPage = currentPage;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke() {
        // A null features skips the counter entirely, so such pages always go straight to the
        // pager block.
        if (features != null) {
            final MutableIntState currentPage = this.currentPage;
            // The > 0 check keeps the counter from going negative: at 1 it becomes 0, and at 0 the
            // call falls through to the pager block instead.
            if (currentPage.e() > 0) {
                currentPage.l(currentPage.e() - 1);
                return Unit.INSTANCE;
            }
        }
        // Reached when features is null or the counter is already 0; the counter is left unchanged
        // in both cases.
        BuildersKt.c(scope, null, null, new PageScreenContentKt$PageScreenContent$3$2$1$1(pagerState, null), 3);
        return Unit.INSTANCE;
    }
}
