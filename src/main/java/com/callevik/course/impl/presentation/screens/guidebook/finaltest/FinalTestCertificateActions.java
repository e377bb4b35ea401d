/*
 * Runs one of three certificate or progress actions on a FinalTestViewModel when invoked as a
 * no-argument function, with actionId choosing the branch. Each branch reads the current State
 * from the view-model's stateFlow and may log at Warn level. It stops early when a matching busy
 * flag is set or required data is missing. Otherwise it either publishes a derived State or passes
 * a coroutine block to BuildersKt.c with the view-model's scope and DefaultIoScheduler.g. Every
 * path returns Unit.INSTANCE, so the caller gets nothing back and sees results only through
 * stateFlow.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import co.touchlab.kermit.JvmMutableLoggerConfig;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FinalTestCertificateActions implements Function0 {
    /**
     * Fixed at construction and read on every invoke. FinalTestStepContent builds instances with
     * 0, 1 and 2, and 2 lands in the default branch.
     */
    public final int actionId;
    /**
     * The only target of every branch: its stateFlow is read and written, and it is handed to the
     * coroutine blocks.
     */
    public final FinalTestViewModel viewModel;

    public FinalTestCertificateActions(FinalTestViewModel finalTestViewModel, int i) {
        this.actionId = i;
        this.viewModel = finalTestViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 saves the certificate, 1 downloads it, anything else resets the progress.
        switch (this.actionId) {
            case 0:
                Logger logger = GuidebookFinalTestScreenKt.logger;
                FinalTestViewModel finalTestViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = finalTestViewModel.stateFlow;
                Logger logger2 = FinalTestViewModelKt.logger;
                String strTag = logger2.b;
                JvmMutableLoggerConfig jvmMutableLoggerConfig = logger2.a;
                Severity severity = Severity.Warn;
                // Each trace is built and sent only when the logger config's value compares at or
                // below Severity.Warn, so the string concatenation is skipped otherwise.
                if (jvmMutableLoggerConfig.a.compareTo(severity) <= 0) {
                    logger2.b(severity, strTag, "saveCertificateToDownloads() invoked", null);
                }
                // The State is read once here, and this snapshot decides both the busy check and
                // which PDF bytes get saved.
                FinalTestViewModel.State state = (FinalTestViewModel.State) mutableStateFlow.getValue();
                // A save already in progress turns this click into a log-only no-op, so a double
                // tap does not start a second save block.
                if (state.isSavingCertificate) {
                    if (jvmMutableLoggerConfig.a.compareTo(severity) <= 0) {
                        logger2.b(severity, strTag, "saveCertificateToDownloads: already saving, ignoring", null);
                    }
                } else {
                    byte[] bArr = state.certificatePdfBytes;
                    // Without PDF bytes no coroutine is started. The only visible effect is a new
                    // State built by copy$default from the current one, carrying the text "No
                    // certificate to save".
                    if (bArr == null) {
                        if (jvmMutableLoggerConfig.a.compareTo(severity) <= 0) {
                            logger2.b(severity, strTag, "saveCertificateToDownloads: certificatePdfBytes is null, nothing to save", null);
                        }
                        FinalTestViewModel.State stateCopy$default = FinalTestViewModel.State.copy$default(state, null, null, false, false, false, false, null, null, 0, null, null, null, null, false, false, false, null, null, false, false, false, null, "No certificate to save", null, false, 0, 62914559);
                        finalTestViewModel.stateFlow.setValue(stateCopy$default);
                    } else {
                        CloseableCoroutineScope closeableCoroutineScopeViewModelScope = ViewModelKt.a(finalTestViewModel);
                        DefaultScheduler defaultScheduler = Dispatchers.a;
                        // The block receives the same byte array reference read from the snapshot
                        // above, not a fresh read of stateFlow.
                        BuildersKt.c(closeableCoroutineScopeViewModelScope, DefaultIoScheduler.g, null, new FinalTestViewModel$saveCertificateToDownloads$4(finalTestViewModel, bArr, null), 2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Logger logger3 = GuidebookFinalTestScreenKt.logger;
                FinalTestViewModel finalTestViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = finalTestViewModel2.stateFlow;
                Logger logger4 = FinalTestViewModelKt.logger;
                String strTag2 = logger4.b;
                JvmMutableLoggerConfig jvmMutableLoggerConfig2 = logger4.a;
                Severity severity2 = Severity.Warn;
                if (jvmMutableLoggerConfig2.a.compareTo(severity2) <= 0) {
                    logger4.b(severity2, strTag2, "downloadCertificate() invoked", null);
                }
                FinalTestViewModel.State state2 = (FinalTestViewModel.State) mutableStateFlow2.getValue();
                // While a download is flagged, repeated clicks only log and leave the state alone.
                if (state2.isDownloadingCertificate) {
                    if (jvmMutableLoggerConfig2.a.compareTo(severity2) <= 0) {
                        logger4.b(severity2, strTag2, "downloadCertificate: already downloading, ignoring", null);
                    }
                } else if (!state2.certificatePages.isEmpty()) {
                    if (jvmMutableLoggerConfig2.a.compareTo(severity2) <= 0) {
                        logger4.b(severity2, strTag2, "downloadCertificate: pages already cached (" + state2.certificatePages.size() + "), showing overlay", null);
                    }
                    FinalTestViewModel.State stateCopy$default2 = FinalTestViewModel.State.copy$default(state2, null, null, false, false, false, false, null, null, 0, null, null, null, null, false, false, false, null, null, true, false, false, null, null, null, false, 0, 66846719);
                    finalTestViewModel2.stateFlow.setValue(stateCopy$default2);
                } else {
                    String str = state2.certificateSlug;
                    // A missing slug only logs. State is unchanged, so the UI gets no error text
                    // on this path, unlike the save branch.
                    if (str == null) {
                        if (jvmMutableLoggerConfig2.a.compareTo(severity2) <= 0) {
                            logger4.b(severity2, strTag2, "downloadCertificate: certificateSlug is null, can't download", null);
                        }
                    } else {
                        CloseableCoroutineScope closeableCoroutineScopeViewModelScope2 = ViewModelKt.a(finalTestViewModel2);
                        DefaultScheduler defaultScheduler2 = Dispatchers.a;
                        // The slug read from the snapshot is passed into the block, so later
                        // changes to certificateSlug do not affect this download.
                        BuildersKt.c(closeableCoroutineScopeViewModelScope2, DefaultIoScheduler.g, null, new FinalTestViewModel$downloadCertificate$5(finalTestViewModel2, str, null), 2);
                    }
                }
                return Unit.INSTANCE;
            default:
                Logger logger5 = GuidebookFinalTestScreenKt.logger;
                FinalTestViewModel finalTestViewModel3 = this.viewModel;
                FinalTestViewModel.State state3 = (FinalTestViewModel.State) finalTestViewModel3.stateFlow.getValue();
                // Either flag blocks the reset. Both values are logged so it is visible which one
                // caused the skip.
                if (state3.isResetting || state3.isResetBlocked) {
                    Logger logger6 = FinalTestViewModelKt.logger;
                    String strTag3 = logger6.b;
                    Severity severity3 = Severity.Warn;
                    if (logger6.a.a.compareTo(severity3) <= 0) {
                        logger6.b(severity3, strTag3, "resetProgress: ignored (isResetting=" + state3.isResetting + ", isResetBlocked=" + state3.isResetBlocked + ")", null);
                    }
                } else {
                    CloseableCoroutineScope closeableCoroutineScopeViewModelScope3 = ViewModelKt.a(finalTestViewModel3);
                    DefaultScheduler defaultScheduler3 = Dispatchers.a;
                    // The block receives only the view-model, so it has to read whatever state it
                    // needs itself.
                    BuildersKt.c(closeableCoroutineScopeViewModelScope3, DefaultIoScheduler.g, null, new FinalTestViewModel$resetProgress$2(finalTestViewModel3, null), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
