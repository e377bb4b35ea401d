package com.callevik.course.impl.presentation.screens.guidebook.tradingcases;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import co.touchlab.kermit.Logger;

import com.callevik.course.api.model.LearnCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Receives the overlay visibility as a Boolean, and a null value fails at the unboxing. Only a
 * true value can start the history load.
 */
public final class HistoryLoadTrigger implements Function1 {
    public final CasePresentationViewModel $viewModel;

    public HistoryLoadTrigger(CasePresentationViewModel casePresentationViewModel) {
        this.$viewModel = casePresentationViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        boolean isVisible = ((Boolean) value).booleanValue();
        Logger logger = CasePresentationOverlayKt.logger;
        if (isVisible) {
            CasePresentationViewModel casePresentationViewModel = this.$viewModel;
            // initialized is set before the load coroutine is handed off, so later true values
            // start nothing more.
            if (!casePresentationViewModel.initialized) {
                LearnCase learnCase = casePresentationViewModel.learnCase;
                // With no case or no walkthrough steps the flag stays false, and a later true
                // value tries again.
                if (learnCase != null && !casePresentationViewModel.walkthroughSteps.isEmpty()) {
                    casePresentationViewModel.initialized = true;
                    CloseableCoroutineScope scope = ViewModelKt.a(casePresentationViewModel);
                    DefaultScheduler dispatcher = Dispatchers.a;
                    BuildersKt.c(
                        scope,
                        DefaultIoScheduler.g,
                        null,
                        new CasePresentationViewModel$loadMoreHistory$1(learnCase, casePresentationViewModel, null),
                        2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
