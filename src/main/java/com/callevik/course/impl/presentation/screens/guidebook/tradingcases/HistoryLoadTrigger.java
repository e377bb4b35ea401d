/*
 * Starts the first history load for a case presentation view model when told the view is visible.
 * Work starts only on a true value for a model that is not yet initialized, has a learn case and
 * has at least one walkthrough step. In that case it marks the model initialized and launches
 * loadMoreHistory on the IO dispatcher in the view model's scope. Every other case just returns
 * Unit.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases;

import androidx.lifecycle.ViewModelKt;

import co.touchlab.kermit.Logger;

import com.callevik.course.api.model.LearnCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HistoryLoadTrigger implements Function1 {
    public final CasePresentationViewModel $viewModel;

    public HistoryLoadTrigger(CasePresentationViewModel casePresentationViewModel) {
        this.$viewModel = casePresentationViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean; null fails on unboxing and another type fails on the
        // cast.
        boolean isVisible = ((Boolean) value).booleanValue();
        Logger logger = CasePresentationViewModelKt.getLogger();
        if (isVisible) {
            CasePresentationViewModel casePresentationViewModel = this.$viewModel;
            if (!casePresentationViewModel.getInitialized()) {
                LearnCase learnCase = casePresentationViewModel.getLearnCase();
                if (learnCase != null && !casePresentationViewModel.getWalkthroughSteps().isEmpty()) {
                    // The flag is set before the launch, so a second true value arriving while the
                    // load runs sees it and starts nothing. Nothing here ever clears it.
                    casePresentationViewModel.setInitialized(true);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(casePresentationViewModel);
                    // Because the coroutine runs in viewModelScope, it is cancelled when the view
                    // model is cleared.
                    BuildersKt.launch(
                        scope,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> LoadMoreHistoryKt.loadMoreHistory(casePresentationViewModel, learnCase, continuation));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
