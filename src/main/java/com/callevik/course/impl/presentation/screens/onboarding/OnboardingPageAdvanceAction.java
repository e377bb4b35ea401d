/*
 * Advances the onboarding pager. On every call, with no bounds check of its own, it passes its
 * scope and a new object holding the pager state to BuildersKt.c.
 */
package com.callevik.course.impl.presentation.screens.onboarding;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingPageAdvanceAction implements Function0 {
    public final CoroutineScope $scope;
    public final PagerState $pagerState;

    /**
     * The pager state comes first and the scope second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public OnboardingPageAdvanceAction(PagerState pagerState, CoroutineScope scope) {
        this.$scope = scope;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int initialPage = LearnOnboardingScreenKt.initialPage;
        BuildersKt.c(this.$scope, null, null,
            new LearnOnboardingScreenKt$LearnOnboardingScreenContent$2$1$2$1$1(this.$pagerState, null), 3);
        return Unit.INSTANCE;
    }
}
